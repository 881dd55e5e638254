package app.mypolicy.viewmodel

import kotlinx.coroutines.flow.update
import promotion.PromotionItem

/**
 * Loads promotional offers for [MyPolicyViewModel].
 * Uses [LogErrorMessageHandler] — only the error message is logged on failure.
 */
internal class OffersLoader(private val viewModel: MyPolicyViewModel) {

    suspend fun load() {
        // Each result becomes an OfferItem in the same order; on failure the previous list is
        // kept.
        viewModel.promoRepository.getOffers().fold(
            fnL = LogErrorMessageHandler,
            fnR = { data ->
                viewModel._uiState.update { state ->
                    state.copy(data = state.data.copy(offerList = data.map { PromotionItem.OfferItem(it) }))
                }
            }
        )
    }
}
