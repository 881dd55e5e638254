/*
 * A Material card with the app's surface elevation and the given shape; its content sits in a box
 * padded on all sides by an Int of dp.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.AppElevation

/**
 * A raised card holding [content], padded by [contentPadding] dp on every side.
 */
@Composable
fun BravoZaView(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    contentPadding: Int = 16,
    content: @Composable () -> Unit
) {
    Card(modifier = modifier, shape = shape, elevation = AppElevation.SurfaceElevation) {
        // The padding is inside the card, so the card's background and shape extend under it.
        Box(modifier = Modifier.padding(contentPadding.dp)) {
            content()
        }
    }
}
