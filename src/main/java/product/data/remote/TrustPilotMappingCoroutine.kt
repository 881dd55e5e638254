/*
 * Maps the raw TrustPilot business unit response into the domain TrustPilot model for
 * getTrustPilot's handleCall. Missing strings become "", scores 0.0, review counts 0L and badFit
 * false, so none of these fields reach callers as null. Missing score or review-count objects
 * still yield a Score and a NumberOfReviews filled with zeros.
 */
package product.data.remote

import co.obsatix.domain.models.product.trustpilot.NumberOfReviews
import co.obsatix.domain.models.product.trustpilot.Score
import co.obsatix.domain.models.product.trustpilot.StartText
import co.obsatix.domain.models.product.trustpilot.TrustPilot
import com.belrelin.data.model.response.product.trustpilot.TrustPilotData

class TrustPilotMappingCoroutine(private val remote: ProductRemoteImpl) : suspend (TrustPilotData) -> TrustPilot {
    override suspend operator fun invoke(data: TrustPilotData): TrustPilot {
        return with(remote.mapper) {
            with(data) {
                // startText is not read from the data. It is always built from two empty strings
                // and 0.0, because the star text comes from the separate getStartText request.
                TrustPilot(
                    id = id ?: "",
                    country = country ?: "",
                    displayName = displayName ?: "",
                    score = Score(
                        stars = score?.stars ?: 0.0,
                        trustScore = score?.trustScore ?: 0.0,
                    ),
                    status = status ?: "",
                    websiteURL = websiteURL ?: "",
                    numberOfReviews = NumberOfReviews(
                        total = numberOfReviews?.total ?: 0L,
                        usedForTrustScoreCalculation = numberOfReviews?.usedForTrustScoreCalculation
                            ?: 0L,
                        oneStar = numberOfReviews?.oneStar ?: 0L,
                        twoStars = numberOfReviews?.twoStars ?: 0L,
                        threeStars = numberOfReviews?.threeStars ?: 0L,
                        fourStars = numberOfReviews?.fourStars ?: 0L,
                        fiveStars = numberOfReviews?.fiveStars ?: 0L,
                    ),
                    badFit = badFit ?: false,
                    startText = StartText("", "", 0.0)
                )
            }

        }
    }
}
