/*
 * Routes card list actions into the fragment: selecting stores the token, enables cancel and
 * resets the form; deleting clears the token and requests deletion.
 */
package app.payment.cards

class CardEventHandler(private val fragment: ManagePaymentOptionsFragment) : ((CardAction) -> Unit) {
    override fun invoke(action: CardAction) {
        when(action) {
            is CardAction.Select -> {
                fragment.cardToken = action.card.token
                fragment.binding.cancelButton.isEnabled = true
                fragment.resetCardForm()
            }
            is CardAction.Delete -> {
                fragment.cardToken = ""
                fragment.paymentViewModel.deleteCard(action.card.token)
            }
        }
    }
}
