/*
 * Requests a basic-only quick quote built from the travel factors and optional promo code in the
 * view model's current UI state. A failure goes to onLeft, and the returned Covid19Coverage goes
 * to onRight. The promo code is null when none is set.
 */
package app.travel.repurchase

import app.errors.AppException
import co.obsatix.domain.models.product.travel.Covid19Coverage
import co.obsatix.domain.models.product.travel.payload.QuickComputeData

suspend fun calculateCovid19Coroutine(
    viewModel: TravelRepurchaseViewModel,
    onLeft: suspend (AppException) -> Unit,
    onRight: suspend (Covid19Coverage) -> Unit
) {
    val productRepository = viewModel.productRepository

    return productRepository.getQuickQuote(
        QuickComputeData(
            basicOnly = true,
            planCode = "",
            excludedCoverages = emptyList(),
            factors = viewModel.uiStateMutable.value.nativePurchasePayload.travelFactors,
            discount = null,
            promoCode = viewModel.uiStateMutable.value.travelPromoCode?.frontendCode
        )
    ).foldSuspend({ onLeft(it) }, { onRight(it) })
}
