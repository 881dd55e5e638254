/*
 * Holds composable lambdas as object fields so they are built once and can be passed around: a
 * faint background box, the bank title, and the bank selection screen.
 */
package app.bank

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

internal object SelectBankComposables {
    /**
     * Draws the theme's background color at 10% opacity over the space given to it.
     */
    val composableCache: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .height(100.dp)
                .background(
                    color = MaterialTheme.colors.background.copy(alpha = .1f),
                    shape = RectangleShape,
                )
        )
    }

    val titleContent = @Composable {
        BankTitle("Select your bank")
    }

    val screenContent = @Composable {
        // Both callbacks are empty, so actions on this copy of the screen do nothing.
        BankSelectScreen({}, {})
    }
}
