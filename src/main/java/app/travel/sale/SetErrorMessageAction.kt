/*
 * Handles a failed postal code lookup: logs the message, clears the address id, shows the message
 * as the postal code error and stops loading.
 */
package app.travel.sale

import app.errors.AppException
import kotlinx.coroutines.flow.update
import logging.AppLogger

class SetErrorMessageAction(val receiver: ProductSaleViewModel) : (AppException) -> Unit {
    override fun invoke(errorHandler: AppException) {

        AppLogger.debug(errorHandler.message)

        receiver.saleState.update { listingUiState ->

            listingUiState.copy(
                addressID = "",
                postalCodeError = errorHandler.message,
                isPostalCodeLoading = false
            )
        }
    }
}
