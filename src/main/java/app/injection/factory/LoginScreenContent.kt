/*
 * Stores a modifier and click callback, and when invoked inside composition, draws a BackButton
 * with them.
 */
package app.injection.factory

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LoginScreenContent(
    private val modifier: Modifier,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        BackButton(
            modifier = modifier,
            onClick = onClick
        )
    }
}
