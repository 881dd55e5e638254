/*
 * Loads the COVID-19 content into the UI state and clears the busy flag on both failure and
 * success; a failure leaves any earlier content unchanged.
 */
package app.travel.selectplan

import kotlinx.coroutines.flow.update

internal suspend fun ProductSelectPlanViewModel.loadCovid19Content() {
    productRepository.getCovid19Content()
        .fold(
            fnL = {
                it.message.log()
                setBusy(false)
            },
            fnR = { content ->
                _uiState.update {
                    it.copy(
                        covid19Content = content
                    )
                }
                setBusy(false)
            }
        )
}
