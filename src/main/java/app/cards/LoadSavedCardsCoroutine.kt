/*
 * Loads every saved card into the view model state. On failure it logs the error and clears
 * loading, so the previous cards stay shown.
 */
package app.cards

import app.cards.ManageCardState.UiCard
import logging.AppLogger

class LoadSavedCardsCoroutine(
    private val viewModel: ManageCardViewModel
) {
    suspend fun run() {
        viewModel.updateState { copy(isLoading = true) }

        viewModel.customerRepository.fetchAllSavedCards().fold(
            fnL = { error ->
                AppLogger.logError(error = error)
                viewModel.updateState { copy(isLoading = false) }
            },
            fnR = { savedCards ->
                viewModel.updateState { copy(isLoading = false) }
                viewModel.updateState {
                    // This runs as a second update after loading clears, so observers can briefly
                    // see the old cards with loading off.
                    val mapped = savedCards.map { UiCard.fromSavedCard(it) }
                    copy(cards = mapped)
                }
            }
        )
    }
}
