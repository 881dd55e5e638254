/*
 * Wraps the TrustPilot stars request for one text as a no-argument suspend function for
 * getStartText's handleCall.
 */
package product.data.remote

import com.belrelin.data.model.response.product.trustpilot.StartTextData
import retrofit2.Response

class GetTrustPilotStarTextCoroutine(private val remote: ProductRemoteImpl,private val text:String) : suspend () -> Response<StartTextData> {
    override suspend operator fun invoke()= remote.productService.getTrustPilotStars(text)
}
