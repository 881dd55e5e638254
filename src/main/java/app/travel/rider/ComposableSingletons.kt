/*
 * Holds a composable lambda, created once, that draws the fixed "Enhance your cover" heading. It
 * uses the theme's h3 style overridden to 16sp, normal weight and the onSurface color, and callers
 * pass in the modifier for placement.
 */
package app.travel.rider

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

internal object ComposableSingletons {
    val enhanceCoverLambda: @Composable (modifier: Modifier) -> Unit =
        @androidx.compose.runtime.Composable { modifier ->
            Text(
                text = "Enhance your cover",
                modifier = modifier,
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                ),
            )
        }
}
