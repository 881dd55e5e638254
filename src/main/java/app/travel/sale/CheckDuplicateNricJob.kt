/*
 * Sends the sale's travellers to the repository's duplicate NRIC check and reports the outcome
 * through the caller's callbacks. Manually entered travellers with a non-empty NRIC are sent as
 * insured records, while checked saved travellers are sent only as ids. Each callback runs before
 * its result is logged.
 */
package app.travel.sale

import app.errors.AppException
import app.logging.AppLogger
import co.obsatix.domain.models.product.travel.Traveller
import co.obsatix.domain.models.product.travel.payload.CheckDuplicateNricPayload

internal suspend fun ProductSaleViewModel.checkDuplicateNricJob(
    onError: (AppException) -> Unit,
    onSuccess: () -> Unit,
) {
    // Unsaved travellers are included whether or not isChecked is set; only a blank nric leaves
    // them out.
    val noneSavedInsured =
        saleState.value.travellers
            .filter { traveller ->
                traveller.nric.length > 0 && !traveller.isSavedTraveller
            }
            .map { traveller ->
                Traveller.run { traveller.toInsured() }
            }
    val selectedSavedTravellers =
        saleState.value.travellers
            .filter { traveller ->
                traveller.isChecked && traveller.isSavedTraveller
            }
            .map { it.id }

    productRepository.checkDuplicateNric(
        CheckDuplicateNricPayload(
            insured = noneSavedInsured,
            savedTravellerList = selectedSavedTravellers,
        ),
    )
        .fold(
            fnL = { error ->
                onError(error)
                AppLogger.debug(error.toString())
            },
            fnR = { success ->
                onSuccess()
                AppLogger.debug(success.toString())
            },
        )
}
