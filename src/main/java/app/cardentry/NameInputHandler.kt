/*
 * Forwards names of up to 50 characters and ignores longer input.
 */
package app.cardentry

internal class NameInputHandler(private val state: PaymentMethodState) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.length > 50) return
        state.delegates.onCardHolderChange(it)
    }
}
