/*
 * Removes a card through the view model. It sets loading and clears the toast, then calls the
 * repository with the card's token. On success it replaces the list with the returned cards; on
 * failure it emits an Error effect.
 */
package app.cards

import app.cards.ManageCardState.UiCard

class DeleteCardCoroutine(
    private val viewModel: ManageCardViewModel,
    private val card: ManageCardState.UiCard
) {

    suspend fun run() {
        viewModel.updateState {
            copy(isLoading = true, toastMessage = "")
        }

        // fold runs fnL with the failure or fnR with the list.
        viewModel.customerRepository.fetchCardsForUser(card.token).fold(
            fnL = { error ->
                viewModel.updateState { copy(isLoading = false) }
                viewModel.sendEvent(ManageCardEffect.Error(viewModel.errorHelper.toFwdError(error)))
            },
            fnR = { cards ->
                viewModel.updateState {
                    // Only success sets the toast; failure reports through the Error effect
                    // instead.
                    copy(isLoading = false, cards = cards.map { UiCard.fromSavedCard(it) }, toastMessage = "Card removed")
                }
                viewModel.sendEvent(ManageCardEffect.ClearEffect)
            }
        )
    }
}
