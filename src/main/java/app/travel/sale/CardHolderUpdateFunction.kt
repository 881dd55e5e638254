/*
 * Keeps the view model's card state in step with the cardholder name as it is typed, storing the
 * text and an error message whenever NameValidator rejects a non-empty name.
 */
package app.travel.sale

import app.validation.NameValidator
import kotlinx.coroutines.flow.update

internal class CardHolderUpdateFunction(private val receiver: ProductSaleViewModel) :
    Function1<String, Unit> {
    override fun invoke(value: String) {

        val cardAction = receiver.cardState

        // An empty name clears the error, so a field not yet filled in shows no message.
        if (value.isEmpty()) {
            cardAction.update { c ->
                c.copy(cardHolderName = value, cardHolderNameError = null)
            }
        } else {
            cardAction.update { c ->
                c.copy(
                    cardHolderName = value,
                    cardHolderNameError = if (!NameValidator.isValidUsername(value)) "Cardholder's name is invalid" else null
                )
            }
        }
    }
}
