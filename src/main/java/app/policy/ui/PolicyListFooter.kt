/*
 * Draws the list footer: a circular progress indicator in the primary colour, sized and padded
 * from the theme's dimensions.
 */
package app.policy.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import app.ui.theme.Dimens
import app.ui.theme.Spacing

@Composable
fun PolicyListFooter(showLoading: Boolean) {
    // When showLoading is false the footer emits nothing, though its lazy item is still added to
    // the list.
    if (showLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(Dimens.loaderSize).padding(vertical = Spacing.loaderPadding),
            color = MaterialTheme.colors.primary
        )
    }
}
