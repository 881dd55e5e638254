/*
 * Changes whether a card is the default. It refuses to unset the current primary card. Otherwise
 * it shows loading and asks the repository with the card's token. Success replaces the card list,
 * sets a confirmation toast and reselects the card from the new list. Failure only clears loading
 * and sets an error toast.
 */
package app.cards

import app.cards.ManageCardState.UiCard
import logging.AppLogger

class UpdatePrimaryCardCoroutine(
    private val viewModel: ManageCardViewModel,
    private val card: UiCard,
    private val primary: Boolean
) {
    suspend fun run() {
        // With isPrimary=true and primary=false it returns before any repository call. Every other
        // pair goes ahead, including primary=true on a card that is already primary.
        if (card.isPrimary && !primary) {
            viewModel.updateState {
                copy(isLoading = false, toastMessage = "")
            }
            AppLogger.logWarning("Primary cant be removed")
            return
        }

        viewModel.updateState { copy(isLoading = true, toastMessage = "") }
        viewModel.customerRepository.fetchSavedCards(card.token).fold(
            fnL = {
                viewModel.updateState {
                    copy(isLoading = false, toastMessage = "Can't change default card")
                }
            },
            fnR = { savedCards ->
                val mapped = savedCards.map { UiCard.fromSavedCard(it) }
                viewModel.updateState {
                    copy(isLoading = false, cards = mapped, toastMessage = "Default card updated")
                }
                mapped.firstOrNull { it.token == card.token }?.let { selected ->
                    viewModel.updateState { copy(selectedCard = selected) }
                }
            }
        )
    }

}
