/*
 * Supplies a reusable Compose button body: a 16dp forward-arrow icon, a 4dp gap, then a label in
 * the theme's button style at 16sp.
 */
package app.locate3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belrelin.codigo.R

object LocateDetailComposables {
    /**
     * Typed as a RowScope extension so it fits a Material button's content slot; the same string
     * resource serves as the icon's content description and the visible label.
     */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Icon(painterResource(R.drawable.ic_arrow_forward), stringResource(R.string.clinic_list_empty_data_button), Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.clinic_list_empty_data_button),
            style = MaterialTheme.typography.button.copy(fontSize = 16.sp)
        )
    }
}
