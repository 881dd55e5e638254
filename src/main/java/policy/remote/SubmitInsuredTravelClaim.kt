/*
 * Submits a travel claim: claimTravelRequestMapper turns the claim structure, step record and main
 * token into a request, and handleFwdCallEither runs SubmitTravelSend, with SubmitTravelFallback
 * returning the body unchanged and FallbackErrorResultMapper handling errors.
 */
package policy.remote

import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import com.belrelin.data.model.response.claim.ClaimStructureData
import util.either.Either

internal class SubmitInsuredTravelClaim(
    private val remote: PolicyRemoteImpl,
    private val record: ClaimStepRecord,
) : suspend (ClaimStructureData) -> Either<AppException, String> {
    override suspend fun invoke(claimStructure: ClaimStructureData): Either<AppException, String> {
        val mapper = remote.claimTravelRequestMapper
        // A null main token makes the assertion throw NullPointerException before any mapping
        // happens.
        val token = remote.claimRemote.getMainToken()!!
        val request = mapper.map(claimStructure, record, token)
        return handleFwdCallEither(
            remote.retrofit,
            SubmitTravelSend(remote, request, record),
            SubmitTravelFallback(),
            FallbackErrorResultMapper,
        )
    }
}
