/*
 * Loads travel history and maps each entry to QuoteData for the buy-again cards, dropping equal
 * duplicates. isLoading is cleared on either outcome.
 */
package app.mypolicy.viewmodel

import kotlinx.coroutines.flow.update
import travel.purchase.TravelProductState.QuoteData

internal suspend fun MyPolicyViewModel.loadTravelHistory() {
    // On failure, the existing buyAgainCards are left unchanged and only the loading flag is
    // reset.
    productRepository.getTravelHistory().fold(
        fnL = {
            isLoading.postValue(false)
        },
        fnR = { historyList ->
            uiState.update { state ->
                state.copy(
                    data = state.data.copy(
                        buyAgainCards = historyList.map(QuoteData.QuoteDataFactory::fromTravelHistory).distinct(),
                    )
                )
            }
            isLoading.postValue(false)
        }
    )
}
