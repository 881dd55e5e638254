/*
 * Sends a newly typed card to the payment gateway. It hides the keyboard and sets loading, builds
 * a UiCard from the AddNewCardUiState profile state, copies its fields into a GatewayMap and calls
 * GatewayAPI.updateSession with the stored mpgsSession. The result reaches CardSubmitCallback,
 * which gets the view model and the built card. profileState must be an AddNewCardUiState or the
 * cast throws.
 */
package app.cyber.verify

import app.cardentry.PaymentMethodState
import app.cards.ManageCardState
import app.ui.widgets.detectCardScheme
import app.logging.AppLogger
import util.CardNumberMasker
import app.util.hideKeyboard
import com.belrelin.codigo.R
import com.belrelin.codigo.ui.common.CardScheme
import com.sylatix.gateway.android.sdk.GatewayAPI
import com.sylatix.gateway.android.sdk.GatewayMap

class PaymentSubmitAction( private val fragment: CyberVerifyFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.hideKeyboard()
        with(fragment.viewModel) {
            loadingState.value = true

            val cardDetails = profileState.value as PaymentMethodState.AddNewCardUiState
            // Any scheme other than Visa or Mastercard, including UNKNOWN, gets the amex icon
            // here.
            val imageResource = when (detectCardScheme(cardDetails.cardNumber)) {
                CardScheme.VISA -> R.drawable.ic_visa_card
                CardScheme.MASTERCARD -> R.drawable.ic_mc_icon
                else -> R.drawable.ic_amex_color_card_icon
            }

            val card = ManageCardState.UiCard(
                holderName =  cardDetails.cardHolderName,
                cardNumber =  cardDetails.cardNumber,
                expiry =  cardDetails.expiry,
                ccv = cardDetails.ccv,
                isSelected = false,
                savedForFuture = cardDetails.shouldShowSavedCard,
                cardIcon = imageResource,
                maskCardNo = CardNumberMasker.mask(cardDetails.cardNumber)
            )

            // Expiry is split as first two characters for the month and last two for the year,
            // which relies on the 4-character input that ExpiryUpdater allows without error; a
            // 3-character "123" would give month "12" and year "23".
            val map = GatewayMap()
                .set("sourceOfFunds.provided.card.nameOnCard", card.holderName)
                .set("sourceOfFunds.provided.card.number", card.cardNumber)
                .set("sourceOfFunds.provided.card.securityCode", card.ccv)
                .set("sourceOfFunds.provided.card.expiry.month", card.expiry.take(2))
                .set("sourceOfFunds.provided.card.expiry.year", card.expiry.takeLast(2))
                .set("sourceOfFunds.type", "CARD")

            AppLogger.log("apiVersion" + uiState.value.paymentData.paymentSession.apiVersion)

            GatewayAPI.updateSession(uiState.value.paymentData.mpgsSession, map, CardSubmitCallback(this, card))
        }
    }
}
