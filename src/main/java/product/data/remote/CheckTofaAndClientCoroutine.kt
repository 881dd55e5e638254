package product.data.remote

import co.obsatix.domain.models.product.travel.payload.TofaNativeTravelPayload

class CheckTofaAndClientCoroutine(
    private val remote: ProductRemoteImpl,
    private val travelPayload: TofaNativeTravelPayload,
) {

    /**
     * Returns the raw service response; the caller maps it.
     */
    suspend operator fun invoke() =
        remote.productService.checkTofaAndClientF(travelPayload = travelPayload)
}
