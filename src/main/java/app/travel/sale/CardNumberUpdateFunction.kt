/*
 * Maps each edit of the card number to a scheme through detectCardScheme, then writes the number,
 * the scheme icon and any error into the view model's card state in one update.
 */
package app.travel.sale

import app.ui.widgets.detectCardScheme
import com.belrelin.codigo.ui.common.CardScheme
import kotlinx.coroutines.flow.update
import com.belrelin.codigo.R

internal class CardNumberUpdateFunction(private val viewModel: ProductSaleViewModel) :
    Function1<String, Unit> {
    override fun invoke(value: String) {

        val cardType = detectCardScheme(value) // value = current card number input

        // Mastercard and Visa get their own icon and no error. UNKNOWN gets no icon, and an error
        // only when text is present. Any other scheme is rejected but keeps the generic card icon.
        val (error, icon) = when (cardType) {
            CardScheme.MASTERCARD -> {
                null to R.drawable.ic_m_card // No error, MC icon
            }

            CardScheme.VISA -> {
                null to R.drawable.ic_visa // No error, Visa icon
            }

            CardScheme.UNKNOWN -> {
                val error = if (value.isEmpty()) null else "Invalid credit/debit card number"
                error to null
            }

            else -> {
                "Invalid credit/debit card number" to R.drawable.ic_card_1 // Error for any other scheme
            }
        }

        // The number is stored even when it is invalid, so the field keeps showing what was typed.
        viewModel.cardState.update { currentCardState ->
            currentCardState.copy(
                cardNumber = value,
                cardIcon = icon,
                cardNumberError = error

            )

        }
    }
}
