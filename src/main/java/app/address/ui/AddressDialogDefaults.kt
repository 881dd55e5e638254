package app.address.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The address form's dialog shape. */
object AddressDialogDefaults {
    val shape = RoundedCornerShape(16.dp)
}

/** The background of the address form's dialog: the theme's surface. */
val MaterialTheme.dialogBackgroundColor: Color
    @Composable @ReadOnlyComposable get() = colors.surface
