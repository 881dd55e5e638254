package policy.remote

import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.policy.Policy
import com.belrelin.data.model.response.claim.ClaimStructureData
import util.either.Either

/**
 * Submits a home claim: the claim structure, the record and the policy become a claim request,
 * which goes to the backend's application endpoint.
 */
internal class SubmitHomeClaimFlow(
    private val remote: PolicyRemoteImpl,
    private val record: ClaimStepRecord,
    private val policy: Policy,
) : suspend (ClaimStructureData) -> Either<AppException, String> {
    override suspend fun invoke(claimStructure: ClaimStructureData): Either<AppException, String> {
        // Throws NullPointerException when there is no main token, before anything is sent.
        val token = remote.claimRemote.getMainToken()!!
        val request = remote.claimMaidRequestMapper.map(claimStructure, record, policy, token)
        return handleFwdCallEither(
            remote.retrofit,
            { remote.api.saveApplication(request) },
            SubmitTravelFallback(),
            FallbackErrorResultMapper,
        )
    }
}
