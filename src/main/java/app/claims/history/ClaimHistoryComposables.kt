/*
 * Holds two composable lambdas: one draws a fixed prompt as styled app bar text, and the other
 * fills each list item with the same placeholder content.
 */
package app.claims.history

import E0.D_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

object ClaimHistoryComposables {
    /**
     * The caller passes in the modifier, so the bar decides the size and placement of the text.
     */
    val appBarContent: @Composable ((Modifier) -> Unit) = {
        Text(
            text = "Select the claim reference number",
            modifier = it,
            style = MaterialTheme.typography.c.copy(
                color = MaterialTheme.colors.f(),
                fontSize = 16.sp,
                fontWeight = D_2.g
            )
        )
    }

    /**
     * The item index is unused, so every item calls showShimmer the same way.
     */
    val itemContent: @Composable (LazyItemScope.(Int) -> Unit) = {
        showShimmer()
    }
}
