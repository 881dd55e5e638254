package app.cardentry

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class CardNumberInputHandler(
    private val state: PaymentMethodState,
    private val focusManager: FocusManager
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Keeps the first 16 characters, then strips outer spaces, so leading spaces count toward
        // the 16.
        val trimmed = it.take(16)
        state.delegates.onCardNumberChange(trimmed.trim())
        // Move on once the input ran past the full card number length
        if (it.length > 16) {
            focusManager.moveFocus(FocusDirection.Next)
        }
    }

}
