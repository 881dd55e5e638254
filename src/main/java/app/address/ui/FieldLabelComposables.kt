/*
 * Provides a parameterless composable label that shows the postal code string resource. It is
 * padded 16dp horizontally and 12dp vertically, and styled from the theme's h6 with a 14sp bold
 * override. Because it takes no arguments, its text, spacing and style are the same for every
 * caller.
 */
package app.address.ui

import com.belrelin.codigo.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object FieldLabelComposables {
    internal val fieldLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.address_field_postal_code),
            modifier = Modifier.padding(
              horizontal = 16.dp,
              vertical = 12.dp
            ),
            style = MaterialTheme.typography.h6.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}
