/*
 * Forwards at most four trimmed expiry characters and moves focus on when the input is longer.
 */
package app.cardentry

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class ExpiryInputHandler(
    private val state: PaymentMethodState,
    private val focusManager: FocusManager
) : (String) -> Unit {
    override fun invoke(it: String) {
        val trimmed = it.take(4)
        state.delegates.onCardExpiryChange(trimmed.trim())
        // Checks the untrimmed length, so typing "12345" stores "1234" and advances focus.
        if (it.length > 4) {
            focusManager.moveFocus(FocusDirection.Next)
        }
    }
}
