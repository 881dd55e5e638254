/*
 * Renders an icon button whose tap calls the form state's top-bar action delegate, the same as
 * ActionButtonContent.
 */
package payout

import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun TopBarActionContent(
    paramForm: PayoutState
) {
    IconButton(
        onClick = paramForm.delegates.onTopBarAction
    ) {
        Text("")
    }
}
