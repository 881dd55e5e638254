/*
 * Loads the customer's saved travellers into travellersState, passing each NRIC through
 * NricFormatter. The screen loading flag is cleared whether the fetch fails or succeeds, and on
 * failure the existing list is left unchanged.
 */
package app.travel.sale

import app.logging.AppLogger
import formatting.NricFormatter
import kotlinx.coroutines.flow.update

internal suspend fun ProductSaleViewModel.loadSavedTravellers() {
    customerRepository.fetchTravellers()
        .fold(
            fnL = { error ->
                AppLogger.debug(error.message)
                setScreenLoading(false)
            },
            fnR = { travellers ->
                travellersState.update {
                    // The whole list is replaced, not merged with earlier entries.
                    it.copy(
                        travellers =
                            travellers.map { traveller ->
                                traveller.copy(
                                    nric = NricFormatter.format(traveller.nric),
                                )
                            },
                    )
                }
                setScreenLoading(false)
            },
        )
}
