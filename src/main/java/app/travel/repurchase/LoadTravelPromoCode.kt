/*
 * Loading is shown while the promo code is fetched. A failure is logged as an exception, and both
 * paths clear loading.
 */
package app.travel.repurchase

import co.obsatix.domain.models.product.travel.payload.VerifyPromoCodePayload
import kotlinx.coroutines.flow.getAndUpdate
import logging.AppLogger

suspend fun TravelRepurchaseViewModel.loadTravelPromoCode() {
    setLoading(true)
    productRepository.getPromoCode().fold({
        AppLogger.logException(it)
        setLoading(false)
    }, {
        // The verify payload takes the product and frontend code of the fetched promo, with the
        // tier fixed to "Marketing Promo", and the promo itself is kept too.
        uiStateMutable.getAndUpdate { state ->
            state.copy(
                verifyPromoCodePayload = VerifyPromoCodePayload(
                    product = it.product,
                    promoCodeTierType = "Marketing Promo",
                    frontendPromoCode = it.frontendCode,
                ),
                travelPromoCode = it,
            )
        }
        setLoading(false)
    })
}
