/*
 * Handles picking a saved card in the chooser: it sends a Clarity custom event, stores the card's
 * token as paymentData.cardTokenID, marks the matching card as selected in the ChooseCardUiState
 * list and closes the bottom sheet. The fragment's idle handling reads cardTokenID before it looks
 * at the list.
 */
package app.cyber.verify

import app.cardentry.PaymentMethodState
import app.cards.ManageCardState
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.flow.update

class CardSelectHandler( private val fragment: CyberVerifyFragment,) : Function1<ManageCardState.UiCard, Unit> {
    override fun invoke(card: ManageCardState.UiCard) {
        Clarity.sendCustomEvent("Add-and continue button tap")
        val viewModel = fragment.viewModel
        val savedPaymentDetails = (viewModel.paymentState.value as PaymentMethodState.ChooseCardUiState)
        viewModel.uiState.update { it.copy(paymentData = it.paymentData.copy(cardTokenID = card.token)) }
        viewModel.paymentState.update { details ->
            (details as PaymentMethodState.ChooseCardUiState).copy(
                cards = savedPaymentDetails.cards.map {
                    // A card is selected only when both number and token match; for example two
                    // saved cards with the same number but tokens "a" and "b" leave only the one
                    // with the tapped token selected.
                    it.copy(isSelected = it.cardNumber == card.cardNumber && it.token == card.token)
                }
            )
        }
        viewModel.showBottomSheet(false, null)
    }
}
