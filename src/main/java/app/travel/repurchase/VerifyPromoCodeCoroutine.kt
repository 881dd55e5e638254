/*
 * Verifies a promo code. It turns loading on, stores quotation criteria built from the current
 * travel factors into the verify payload, and sends that payload to the repository. It
 * recalculates on both outcomes, and on success it saves the returned discount first.
 */
package app.travel.repurchase

import co.obsatix.domain.models.product.travel.payload.QuotationCriteria
import logging.AppLogger
import kotlinx.coroutines.flow.update

class VerifyPromoCodeCoroutine(
    private val viewModel: TravelRepurchaseViewModel
) {
    suspend fun run() {
        viewModel.setLoading(true)
        // The criteria must be stored before payload is read, because the request is built from
        // the stored copy.
        viewModel.uiStateMutable.update {
            it.copy(
                verifyPromoCodePayload = it.verifyPromoCodePayload.copy(
                    quotationCriteria = QuotationCriteria(it.nativePurchasePayload.travelFactors)
                )
            )
        }
        val payload =
            viewModel.uiStateMutable.value.verifyPromoCodePayload
        // On error, the failure is logged and any existing discount is left unchanged before
        // recalculation.
        viewModel.productRepository.verifyPromoCode(payload).either({ error ->
            AppLogger.e(error)
            TravelRepurchaseViewModel.resetAndRecalculate(viewModel)
        }, { discount ->
            viewModel.uiStateMutable.update {
                // The discount is written into nativePurchasePayload before resetAndRecalculate,
                // so the recalculation sees it.
                it.copy(
                    nativePurchasePayload = it.nativePurchasePayload.copy(
                        discount = discount
                    ),
                )
            }
            AppLogger.log("verifyPromoCode.success")
            TravelRepurchaseViewModel.resetAndRecalculate(viewModel)

        })
    }

}
