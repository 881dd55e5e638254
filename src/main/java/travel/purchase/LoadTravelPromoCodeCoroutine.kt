/*
 * Fetches the current promo code and stores it with a verification payload built from its product
 * and frontend code. It then turns the time left until the code's end into a days, hours and
 * minutes timer. After that it cancels any earlier calculation job and launches a new one to
 * render the promo end time. On failure it logs the error and clears loading. The success branch
 * does not touch the loading flag.
 */
package travel.purchase

import app.cyber.redeem.CyberRedeemUiState.Timer
import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.product.travel.payload.VerifyPromoCodePayload
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger

internal suspend fun LoadTravelPromoCodeCoroutine(viewModel: TravelProductPageViewModel) {
    // Example: a difference of 90,000,000 ms gives 90,000 s, 1,500 min, 25 h and 1 day, so the
    // timer shows 1 day, 1 hour, 0 minutes. A null difference becomes 0, which gives zeros
    // everywhere.
    return viewModel.productRepository.getPromoCode().fold(
        fnL = { error ->
            AppLogger.error(error)
            viewModel.setLoading(false)
        },
        fnR = { code ->
            viewModel.state.update { state ->
                state.copy(
                    discount = state.discount,
                    travelPromoCode = code,
                    verifyPromoCodePayload = VerifyPromoCodePayload(
                        product = code.product,
                        promoCodeTierType = "Marketing Promo",
                        frontendPromoCode = code.frontendCode,
                    ),
                )
            }
            val promoEndDateTime = viewModel.state.value.travelPromoCode?.validTo ?: ""
            val timeDifference = viewModel.dateFormatter.getTimeDifference(
                promoEndDateTime,
                "yyyy-MM-dd'T'HH:mm:ssXXX",
            ) ?: 0L

            val seconds: Long = timeDifference / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24

            AppLogger.tag("CyberRedeem")
            AppLogger.info("$timeDifference : $promoEndDateTime")
            AppLogger.tag("CyberRedeem")
            AppLogger.info("DHM: $days, $hours, $minutes")

            viewModel.state.update { state ->
                state.copy(
                    promoTimer = Timer(
                        day = days,
                        hour = hours % 24,
                        min = minutes % 60,
                    ),
                )
            }

            viewModel.calculationJob?.cancel()
            viewModel.calculationJob = viewModel.viewModelScope.launch {
                // The previous calculationJob was cancelled just above, so this launch is the only
                // job the view model holds in that field.
                RenderPromoEndsTimeCoroutine(viewModel)
            }
        },
    )
}
