package app.travel.sale

import app.logging.AppLogger
import app.nric.NricMasker
import kotlinx.coroutines.flow.update

/**
 * Replaces the traveller list with the fetched travellers, masking each NRIC first.
 */
internal suspend fun ProductSaleViewModel.loadSavedTravellers() {
    customerRepository.fetchTravellers()
        .fold(
            onError = { error ->
                AppLogger.debug(error.message)
                setScreenLoading(false)
            },
            onSuccess = { travellers ->
                travellersState.update {
                    // The stored list holds only masked NRICs from this fetch.
                    it.copy(
                        travellers =
                            travellers.map { traveller ->
                                traveller.copy(
                                    nric = NricMasker.mask(traveller.nric),
                                )
                            },
                    )
                }
                setScreenLoading(false)
            },
        )
}
