/*
 * Loads the travel configuration and seeds the promo code state and the UI state from it, then
 * starts a countdown to the promo expiry. The payload's discount supplies the promo code, and the
 * whole payload becomes nativePurchasePayload. Its travelPromoCode validTo sets a day, hour and
 * minute Timer, which a coroutine held in pendingJob then updates every minute.
 */
package app.travel.selectplan

import app.travel.selectplan.ProductSelectPlanState.PromoCode
import app.cyber.redeem.CyberRedeemUiState.Timer
import androidx.lifecycle.viewModelScope
import extensions.collectFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun ProductSelectPlanViewModel.loadNativeTravelPayload() {
    productRepository.getTravelConfig()
        .fold(
            fnL = { "travel paylaod=> ${it.message}".log() },
            fnR = { payload ->
                _promoCodeState.update {
                    // The pending and applied codes start equal, and any missing discount field
                    // becomes an empty string.
                    it.copy(
                        tempPromoCode = payload.discount?.frontendPromoCode.orEmpty(),
                        promoCode = PromoCode(
                            description = payload.discount?.marketingPromo?.frontendLabel.orEmpty(),
                            code = payload.discount?.frontendPromoCode.orEmpty(),
                            expiredDate = payload.discount?.expiryDate.orEmpty()
                        )
                    )
                }
                "Payload${payload.policyPlanList.size}".log()
                _uiState.update {
                    it.copy(
                        planTable = payload.planTable,
                        covidCoverage = payload.covidCoverage,
                        nativePurchasePayload = payload
                    )
                }
                val promoExpiryDate = uiStateFlow.value.nativePurchasePayload.travelPromoCode?.validTo.orEmpty()
                val timeDiffInMillisec = dateFormatter.getTimeDifference(
                    dateTime = promoExpiryDate,
                    format = "yyyy-MM-dd'T'HH:mm:ssXXX"
                ) ?: 0L
                val seconds = timeDiffInMillisec / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val days = hours / 24
                timeDiffInMillisec.toString().plus(" : $promoExpiryDate").log(tag = "CyberRedeem")
                "DHM: $days, $hours, $minutes".log(tag = "CyberRedeem")
                _promoCodeState.update {
                    // Each unit is divided down from the total milliseconds, so hours and minutes
                    // are reduced modulo 24 and 60. For example, 90,061,000 ms gives 90,061 s,
                    // 1,501 min, 25 h and 1 day, so the Timer shows 1 day, 1 hour and 1 minute. A
                    // null time difference falls back to 0.
                    it.copy(
                        promoTimer = Timer(
                            day = days,
                            hour = (hours % 24),
                            min = (minutes % 60)
                        )
                    )
                }
                pendingJob?.cancel()
                pendingJob = viewModelScope.launch {
                    // Reduce minutes every minute
                    flow {
                        // The first emit runs at once, so minusOneMinute is applied as soon as
                        // collection starts. After that it runs every 60 seconds until pendingJob
                        // is cancelled or viewModelScope ends.
                        while (true) {
                            emit(Unit)
                            delay(60 * 1000) // Wait 60 seconds (1 minute)
                        }
                    }.collectFlow {
                        _promoCodeState.update { it.copy(promoTimer = it.promoTimer?.minusOneMinute()) }
                    }
                }
            }
        )
}
