/*
 * Submits a life claim by mapping the claim structure, step record, policy and main token through
 * claimMaidRequestMapper into a ClaimMaidRequest, then handing SubmitLifeSend, SubmitLifeFallback
 * and FallbackErrorResultMapper to handleFwdCallEither.
 */
package policy.remote

import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.policy.Policy
import com.belrelin.data.model.response.claim.ClaimStructureData
import util.either.Either

internal class SubmitLifeClaim(
    private val remote: PolicyRemoteImpl,
    private val record: ClaimStepRecord,
    private val policy: Policy,
) : suspend (ClaimStructureData) -> Either<AppException, String> {
    override suspend fun invoke(claimStructure: ClaimStructureData): Either<AppException, String> {
        val mapper = remote.claimMaidRequestMapper
        val token = remote.claimRemote.getMainToken()!!
        // Unlike the travel path, the policy goes to the mapper here, and the record is used only
        // for mapping: SubmitLifeSend receives no record, so no files are attached.
        val request = mapper.map(claimStructure, record, policy, token)
        return handleFwdCallEither(
            remote.retrofit,
            SubmitLifeSend(remote, request),
            SubmitLifeFallback(),
            FallbackErrorResultMapper,
        )
    }
}
