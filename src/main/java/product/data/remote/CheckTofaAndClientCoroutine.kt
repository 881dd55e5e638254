/*
 * Wraps the TOFA and client check as a no-argument suspend function, so handleFwdCallEither can
 * run it with the travel payload captured at construction.
 */
package product.data.remote

import co.obsatix.domain.models.product.travel.payload.TofaNativeTravelPayload
import com.belrelin.data.model.response.FwdResponse
import com.belrelin.data.model.response.product.travel.TofaData
import retrofit2.Response

class CheckTofaAndClientCoroutine(
    private val remote: ProductRemoteImpl,
    private val travelPayload: TofaNativeTravelPayload,
) : suspend () -> Response<FwdResponse<TofaData?>> {

    override suspend operator fun invoke() =
        remote.productService.checkTofaAndClientF(travelPayload)
}
