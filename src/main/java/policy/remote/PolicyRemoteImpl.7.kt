package policy.remote

import app.api.PolicyService
import app.claim.mapper.ClaimApi
import app.claim.mapper.ClaimHistoryMapper
import app.claim.mapper.ClaimMaidRequestMapper
import app.claim.mapper.ClaimMapperKt
import app.claim.mapper.CyberMapper
import app.claim.mapper.PolicyMapper
import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import app.session.SessionStorage
import app.util.date.DateFormatter
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.Attention
import co.obsatix.domain.models.customer.policy.AttentionRequestParam
import co.obsatix.domain.models.customer.policy.PayoutPolicy
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.PolicyIssuePayload
import co.obsatix.domain.models.ecard.activation.ActivatePayload
import co.obsatix.domain.models.ecard.activation.ActivateResult
import com.belrelin.data.model.request.policy.PolicyIssueRequest
import com.belrelin.data.model.response.claim.ClaimStructureData
import com.squareup.moshi.o_2
import coroutines.CoroutineDispatcherHolder
import kotlin.random.Random
import util.either.Either

class PolicyRemoteImpl(
    private val api: PolicyService,
    private val dispatcher: CoroutineDispatcherHolder,
    private val claimMapper: ClaimMapperKt,
    private val claimRemote: SessionStorage,
    private val claimMaidRequestMapper: ClaimMaidRequestMapper,
    private val claimHistoryMapper: ClaimHistoryMapper,
    private val policyMapper: PolicyMapper,
    private val claimService: CyberMapper,
    private val patientIdMapper: ClaimApi,
    private val cacheStore: DateFormatter,
    private val moshi: o_2,
) : PolicyRemote {

    private data class CachedClaimStructure(
        val region: String,
        val type: String,
        val structure: ClaimStructureData,
    )

    override suspend fun submitMaidClaim(
        region: String,
        type: String,
        claimStepRecord: ClaimStepRecord,
        policy: Policy,
    ): Either<AppException, String> {
        /**
         * A failure to obtain the claim structure for this region and type is returned as-is, and
         * no submission is sent.
         */
        return getCachedClaimStructure(region, type).foldSuspend(
            onLeft = { Either.left(it) },
            onRight = { maid ->
                maid.let {

                    val rq = claimMapper.buildClaimSubmissionRequest(
                        structure = maid,
                        prevData = claimStepRecord,
                        policy = policy,
                    )
                    // A successful response without data or referenceId still yields Right with an
                    // empty string, so callers can't tell it from a failure by the Either alone.
                    handleFwdCallEither(
                        dispatcher,
                        { claimRemote.submit(rq) },
                        { it.data?.referenceId ?: "" },
                        FallbackErrorResultMapper
                    )
                }
        })
    }

    override suspend fun policyIssue(payload: PolicyIssuePayload): Either<AppException, Unit> {
        val policyData = PolicyIssueRequest(
            payload.policyNo,
            payload.transactionId,
            payload.endoId
        )
        // The response body is dropped; Right(Unit) only signals that the call succeeded, and
        // errors go through ResponseMapUnit instead of FallbackErrorResultMapper.
        return handleFwdCallEither(
            dispatcher,
            {
                api.issuePolicy(policyData)
            },
            { it.map { } },
            ResponseMapUnit::invoke
        )
    }

    /**
     * Same flow as submitMaidClaim; only the region and type passed in pick which claim structure
     * is used.
     */
    override suspend fun submitLifeClaim(
        region: String,
        type: String,
        claimStepRecord: ClaimStepRecord,
        policy: Policy,
    ): Either<AppException, String> {
        return getCachedClaimStructure(region, type).foldSuspend(
            onLeft = { Either.left(it) },
            onRight = { life ->
                life.let {

                    val rq = claimMapper.buildClaimSubmissionRequest(
                        structure = life,
                        prevData = claimStepRecord,
                        policy = policy,
                    )
                    handleFwdCallEither(
                        dispatcher,
                        { claimRemote.submit(rq) },
                        { it.data?.referenceId ?: "" },
                        FallbackErrorResultMapper
                    )
                }
            }
        )
    }

    /**
     * The result type allows Right(null), so callers must handle a successful call that yields no
     * payout policy.
     */
    override suspend fun getPolicyPayoutByPolicyNo(policyNumber: String): Either<AppException, PayoutPolicy?> {
        return handleFwdCallEither(
            dispatcher,
            {
                api.getPayoutPolicyList(policyNumber)
            },
            {
                policyMapper.toPayoutPolicyEntity(it)
            },
            FallbackErrorResultMapper
        )
    }

    /**
     * When the server sends no id, each mapping picks a random one, so the same attention gets a
     * different id on every fetch and can't be matched across refreshes by id. Missing text fields
     * become empty strings; policyNumber is passed through unchanged.
     */
    override suspend fun getAttentions(params: List<AttentionRequestParam>): Either<AppException, List<Attention>> {
        return handleFwdCallEither(
            dispatcher,
            { api.getAttentions(params) },
            { attentionDataList ->
                attentionDataList.map { attention ->
                    Attention(
                        id = attention.id
                            ?: Random.nextInt().toString(),
                        description = attention.description.orEmpty(),
                        policyNumber = attention.policyNumber,
                        policyType = attention.policyType.orEmpty(),
                        endDate = attention.endDate.orEmpty(),
                        renewalLink = attention.renewalLink.orEmpty()
                    )
                }
            },
            FallbackErrorResultMapper
        )
    }

    override suspend fun activate(payload: ActivatePayload): Either<AppException, ActivateResult> {
        return handleFwdCallEither(
            dispatcher,
            {
                api.activateEcard(payload)
            },
            {
                // Copies the four activation fields from the response in constructor order.
                ActivateResult(
                    it.activationAvailable,
                    it.activationDate,
                    it.expiryDate,
                    it.hasActivated,
                )
            },
            FallbackErrorResultMapper
        )
    }

}
