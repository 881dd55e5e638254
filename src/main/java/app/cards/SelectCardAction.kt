/*
 * Stores the tapped card as the selection, then opens the card detail screen.
 */
package app.cards

import app.carddetail.CardDetailDestination

class SelectCardAction(private val fragment: ManageCardFragment) : (ManageCardState.UiCard) -> Unit {
    override fun invoke(card: ManageCardState.UiCard) {
        // Runs before navigate, so the selection is already in the activity-scoped view model when
        // the destination is created.
        fragment.viewModel.updateState { copy(selectedCard = card) }
        fragment.navigator().navigate(CardDetailDestination(), null)
    }
}
