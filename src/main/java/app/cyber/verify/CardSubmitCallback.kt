/*
 * Handles the gateway's reply to a card session update for one card and writes the result into the
 * view model's flows. On error it clears the entered holder name and card number and sets a card
 * number error. On success it deselects the listed cards, appends this card, clears the stored
 * card token and hides the bottom sheet. Both paths end by switching the loading flag off.
 */
package app.cyber.verify

import app.cardentry.PaymentMethodState
import app.cards.ManageCardState
import app.logging.AppLogger
import com.sylatix.gateway.android.sdk.GatewayCallback
import com.sylatix.gateway.android.sdk.GatewayMap
import kotlinx.coroutines.flow.update

class CardSubmitCallback(
    private val viewModel: CyberVerifyViewModel,
    private val card: ManageCardState.UiCard
) : GatewayCallback {

    override fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        AppLogger.log(throwable.localizedMessage)
        viewModel.profileState.update {
            // The cast throws unless profileState holds AddNewCardUiState, so this callback
            // assumes the add-card form is showing.
            val profileState = it as PaymentMethodState.AddNewCardUiState
            profileState.copy(

                cardHolderName = "", cardNumber = "",
                cardNumberError = "Invalid credit/debit card number"
            )

        }
        viewModel._loadingState.value = false
    }

    override fun onSuccess(response: GatewayMap) {
        AppLogger.log("updated session success")

        viewModel.paymentState.update { oldState ->

            val paymentState = oldState as PaymentMethodState.ChooseCardUiState

            // Every listed card is deselected before the new one is appended, so at most the
            // appended card keeps a selection; for example, A(selected) and B become A, B, then
            // card.
            val cards = paymentState.cards.map { it.copy(isSelected = false) }

            (oldState as PaymentMethodState.ChooseCardUiState).copy(cards = cards + card)

        }

        viewModel.uiState.update { oldState ->

            val paymentData1 = viewModel.uiState.value.paymentData.copy(cardTokenID = "")
            oldState.copy(paymentData = paymentData1)
        }


        viewModel.showBottomSheet(false, null)
        viewModel._loadingState.value = false
    }
}
