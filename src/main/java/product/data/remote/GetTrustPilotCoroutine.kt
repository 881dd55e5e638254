/*
 * Wraps the TrustPilot business unit request as a no-argument suspend function for getTrustPilot's
 * handleCall.
 */
package product.data.remote

import com.belrelin.data.model.response.product.trustpilot.TrustPilotData
import retrofit2.Response

class GetTrustPilotCoroutine(private val remote: ProductRemoteImpl) : suspend () -> Response<TrustPilotData> {

    override suspend operator fun invoke() = remote.productService.getTrustPilotBusinessUnit()
}
