/*
 * Maps claim structure, step record, policy and main token through claimMaidRequestMapper, then
 * submits via api.submitPxClaim inside handleFwdCallEither with an identity lambda and
 * FallbackErrorResultMapper.
 */
package policy.remote

import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.policy.Policy
import com.belrelin.data.model.response.claim.ClaimStructureData
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither

internal suspend fun PolicyRemoteImpl.SubmitFamilyPAClaimStepLambda(
        structure: ClaimStructureData,
        record: ClaimStepRecord,
        policy: Policy,
) = run {

    // A null main token throws here, so no request is mapped or sent.
    val mainToken = claimRemote.getMainToken()!!
    val request = claimMaidRequestMapper.map(
        structure,
        record,
        policy,
        mainToken
    )
    handleFwdCallEither(
        retrofit,
        { api.submitPxClaim(request) },
        { result -> result },
        FallbackErrorResultMapper
    )
}
