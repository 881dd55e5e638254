/*
 * Checks a typed card number and writes it, with a scheme icon and an error text, into the
 * AddNewCardUiState profile state. Visa and Mastercard get their own icon and no scheme error,
 * while any other scheme gets the "visa and mastercard" message. A scheme error wins over the
 * duplicate check against the saved cards, and an empty input clears both icon and error.
 */
package app.cyber.verify

import app.cardentry.PaymentMethodState
import app.ui.widgets.detectCardScheme
import com.belrelin.codigo.R
import com.belrelin.codigo.ui.common.CardScheme
import kotlinx.coroutines.flow.update

class CardNumberUpdater(private val viewModel: CyberVerifyViewModel) : Function1<String, Unit> {
    override fun invoke(cardNumber: String) {
        if (cardNumber.isNotEmpty()) {
            // Pair holds the error text first and the icon second; for example an UNKNOWN scheme
            // gives text and no icon, while another recognised scheme gives the same text with the
            // amex icon.
            val cardDetails = when (detectCardScheme(cardNumber)) {
                CardScheme.VISA -> Pair(null, R.drawable.ic_visa_card)
                CardScheme.MASTERCARD -> Pair(null, R.drawable.ic_mc_icon)
                CardScheme.UNKNOWN -> Pair(if (cardNumber.isEmpty()) null else "Please use only visa and mastercard", null)
                else -> Pair("Please use only visa and mastercard", R.drawable.ic_amex_color_card_icon)
            }
            // Check if the card number already exists
            val existingCard = (viewModel.paymentState.value as PaymentMethodState.ChooseCardUiState).cards.find { it.cardNumber == cardNumber }
            // The duplicate message appears only when the scheme check passed, because
            // cardNumberError takes the scheme error first; paymentState must be a
            // ChooseCardUiState here or the cast throws.
            val duplicateError = if (existingCard != null) "You've entered an existing card number" else null

            viewModel.profileState.update { details ->
                (details as PaymentMethodState.AddNewCardUiState).copy(
                    cardNumber = cardNumber,
                    cardIcon = cardDetails.second,
                    cardNumberError = cardDetails.first ?: duplicateError
                )
            }
        } else {
            // An empty field gets no icon and no error, so a cleared input shows neither.
            viewModel.profileState.update {
                (it as PaymentMethodState.AddNewCardUiState).copy(cardNumber = cardNumber, cardIcon = null, cardNumberError = null)
            }
        }
    }
}
