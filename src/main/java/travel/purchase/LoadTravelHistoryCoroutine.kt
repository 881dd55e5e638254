/*
 * Fetches the travel history. On success it replaces the buy-again cards with one quote built from
 * each history entry, in order. On failure the error is dropped and only loading is cleared.
 */
package travel.purchase

import kotlinx.coroutines.flow.update
import travel.purchase.TravelProductState.QuoteData.QuoteDataFactory

internal suspend fun LoadTravelHistoryCoroutine(viewModel: TravelProductPageViewModel) {
    return viewModel.productRepository.getTravelHistory().fold(
        fnL = { error ->
            viewModel.setLoading(false)
        },
        fnR = { history ->
            viewModel.state.update { state ->
                state.copy(
                    buyAgainCards = history.map { data ->
                        QuoteDataFactory.fromTravelHistory(data)
                    }.toMutableList(),
                )
            }
            viewModel.setLoading(false)
        },
    )
}
