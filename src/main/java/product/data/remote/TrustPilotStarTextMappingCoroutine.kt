/*
 * A suspending function value that turns a Trustpilot star text response into the domain
 * StartText.
 */
package product.data.remote

import co.obsatix.domain.models.product.trustpilot.StartText
import com.belrelin.data.model.response.product.trustpilot.StartTextData

/**
 * Maps the Trustpilot star text; missing fields become "" and 0.0.
 */
class TrustPilotStarTextMappingCoroutine(private val remote: ProductRemoteImpl) : suspend (StartTextData) -> StartText {
    /**
     * Passes the fields in the order locale, string, stars.
     */
    override suspend operator fun invoke(data: StartTextData): StartText =
        StartText(data.locale ?: "", data.string ?: "", data.stars ?: 0.0)
}
