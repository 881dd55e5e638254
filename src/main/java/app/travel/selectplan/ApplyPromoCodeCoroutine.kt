/*
 * Extension on the plan view model that checks the typed promo code and then recalculates the
 * three plans on the IO dispatcher, either with the returned discount or with none.
 */
package app.travel.selectplan

import logging.AppLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun ProductSelectPlanViewModel.applyPromoCode() {
    // Loading is switched on and any earlier error is cleared before each attempt.
    _promoCodeState.update {
        it.copy(isLoading = true, promoCodeError = null)
    }
    // An empty code skips verification and recalculates the plans with a null discount.
    if (_promoCodeState.value.tempPromoCode.isEmpty()) {
        viewModelScope.launch(context = Dispatchers.IO) {
            calculateThreePlans(discount = null)
        }
        return
    }
    // The stored payload is copied, and only its frontend code is replaced.
    val verifyPromoCodePayload = _uiState.value.nativePurchasePayload.verifyPromoCodePayload.copy(
        frontendPromoCode = _promoCodeState.value.tempPromoCode
    )

    /** Validate the promo code */
    productRepository.verifyPromoCode(verifyPromoCodePayload)
        .fold(
            { exception ->
                AppLogger.log("promocode invalid")
                // On failure, loading stops, the exception message becomes the shown error, and
                // the plans are not recalculated.
                _promoCodeState.update {
                    it.copy(
                        isLoading = false,
                        promoCodeError = exception.message
                    )
                }
            },
            { discount ->
                viewModelScope.launch(context = Dispatchers.IO) {
                    calculateThreePlans(discount)
                }
            }
        )
}
