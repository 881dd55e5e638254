package app.mypolicy.viewmodel

import kotlinx.coroutines.flow.update
import logging.AppLogger

/**
 * Loads the bottom offer for [MyPolicyViewModel].
 * Takes the first element of the list when present.
 */
internal class OfferBottomLoader(private val viewModel: MyPolicyViewModel) {

    suspend fun load() {
        viewModel.promoRepository.getOfferBottoms().fold(
            fnL = LogErrorHandler,
            fnR = { data ->
                data.firstOrNull()?.let {
                    // An empty list leaves offersBottom unchanged rather than clearing it; only
                    // the first offer is logged and shown.
                    AppLogger.logMessage(it.defineText)
                    viewModel._uiState.update { state ->
                        state.copy(data = state.data.copy(offersBottom = it))
                    }
                }
            }
        )
    }
}
