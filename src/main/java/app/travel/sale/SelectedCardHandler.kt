package app.travel.sale

import app.cards.ManageCardState
import kotlinx.coroutines.flow.update

/**
 * Handles the "card selected" callback from the saved-cards list: marks the
 * card with the same number as selected and clears the loading overlay.
 */
class SelectedCardHandler(
    private val viewModel: ProductSaleViewModel,
) : (ManageCardState.UiCard) -> Unit {
    override fun invoke(card: ManageCardState.UiCard) {
        val current = viewModel.quoteState.value
        viewModel.quoteState.update {
            // Cards are matched by number and token (saved cards carry no number). Only the tapped
            // card becomes selected and all others are deselected.
            val cards = current.cards.map { c -> c.copy(isSelected = c.cardNumber == card.cardNumber && c.token == card.token) }
            it.copy(cards = cards)
        }
        viewModel.setLoadingOverlay(false)
    }
}
