/*
 * Draws a small "Added" badge: the ic_added icon followed by 12sp caption text, both tinted
 * AppColors.color12. The two sit 1dp apart, centred vertically, inside 4dp horizontal and 2.5dp
 * vertical padding. Declaring it as an object with invoke lets callers write AddedLabelContent().
 */
package ralteza

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belrelin.codigo.R
import app.theme.AppColors

internal object AddedLabelContent {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.5.dp),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_added),
                contentDescription = "ic_added",
                modifier = Modifier,
                tint = AppColors.color12
            )
            // Copies the theme caption style and overrides only fontSize, so the caption's other
            // attributes still apply.
            Text(
                text = "Added",
                modifier = Modifier,
                color = AppColors.color12,
                style = MaterialTheme.typography.caption.copy(fontSize = 12.sp)
            )
        }
    }
}
