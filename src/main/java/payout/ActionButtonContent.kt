/*
 * Renders an icon button whose tap calls the form state's top-bar action delegate.
 */
package payout

import androidx.compose.runtime.Composable
import androidx.compose.material.IconButton
import androidx.compose.material.Text

@Composable
fun ActionButtonContent(
    paramForm: PayoutState
) {
    IconButton(
        onClick = paramForm.delegates.onTopBarAction
    ) {
        Text("")
    }
}
