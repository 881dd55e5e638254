/*
 * Saves the collected purchase payload as a quote for the confirmation view and reports the
 * outcome as a SubmissionResult event. The save runs in viewModelScope with the payment-processing
 * flag on, and both branches turn the flag off again.
 */
package app.travel.sale

import androidx.lifecycle.viewModelScope
import app.errors.AppException
import app.fatca.nav.SubmissionResult
import co.obsatix.domain.models.product.travel.SaveQuote
import co.obsatix.domain.models.product.travel.UserView
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Submits the collected quote payload for server-side transaction creation.
 * Shows the payment-processing loading state during the network call.
 */
class SubmitTransaction(
    private val viewModel: ProductSaleViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.run {
            viewModelScope.launch {
                // The flag is turned on inside the coroutine, before the payload is built, so the
                // loading state covers the whole save.
                setPaymentProcessing(true)
                val payload = _saleState.value.nativePurchasePayload
                    .toSaveQuotePayload(_saleState.value.isLogin, UserView.Confirmation)
                productRepository.saveQuote(payload).fold(
                    { error: AppException ->
                        AppLogger.debug(error.message)
                        // On failure, the flag is cleared before the error message is sent, while
                        // the success branch sends its event first.
                        setPaymentProcessing(false)
                        sendEvent(SubmissionResult.Failure(errorHelper.getErrorMessage(error)))
                    },
                    { _: SaveQuote ->
                        AppLogger.debug("transaction Success")
                        sendEvent(SubmissionResult.Success)
                        setPaymentProcessing(false)
                    },
                )
            }
        }
    }
}
