/*
 * Forwards the first four CCV characters, with surrounding whitespace trimmed.
 */
package app.cardentry

internal class CcvInputHandler(private val state: PaymentMethodState) : (String) -> Unit {
    override fun invoke(it: String) {
        val trimmed = it.take(4)
        state.delegates.onCardCCVChange(trimmed.trim())
    }
}
