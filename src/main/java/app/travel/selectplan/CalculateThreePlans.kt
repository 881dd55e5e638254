/*
 * Recalculates plan premiums after a discount change and reports the result through two state
 * holders. The UI state receives the discount and the new plan list, and the promo code state
 * receives the loading, error and toast fields.
 */
package app.travel.selectplan

import app.travel.selectplan.ProductSelectPlanState.PromoCode
import co.obsatix.domain.models.product.travel.payload.Discount
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun ProductSelectPlanViewModel.calculateThreePlans(discount: Discount?) {
    // The discount is stored first because the use case call reads it back from uiStateFlow, so a
    // null discount clears the previous one.
    _uiState.update { it.copy(nativePurchasePayload = it.nativePurchasePayload.copy(discount = discount)) }
    calculatePremiumUseCase(
        discount = uiStateFlow.value.nativePurchasePayload.discount,
        factors = uiStateFlow.value.nativePurchasePayload.travelFactors,
        excludedCodes = emptyList(),
    ).foldSuspend(
        ifLeft = { failure ->
            "Calculate premium failed => ${failure.message}".log()
            _promoCodeState.update { it.copy(isLoading = false, promoCodeError = failure.message) }
        },
        ifRight = { premiumResponse ->
            _uiState.update {
                it.copy(nativePurchasePayload = it.nativePurchasePayload.copy(policyPlanList = premiumResponse.policyPlanList))
            }
            _promoCodeState.update {
                // The pending tempPromoCode becomes the applied code, and the old description and
                // expiry date are kept. After success, terms acceptance is reset and the toast is
                // cleared two seconds later.
                it.copy(
                    isLoading = false,
                    promoCode = PromoCode(
                        description = it.promoCode.description,
                        code = it.tempPromoCode,
                        expiredDate = it.promoCode.expiredDate
                    ),
                    promoCodeError = null,
                    toastMessage = "Promo code applied"
                )
            }
            "Promo code updated successfully".pushClarityToDashboard()
            setTermsAccepted(false)
            delay(2000)
            _promoCodeState.update { it.copy(toastMessage = null) }
        }
    )
}
