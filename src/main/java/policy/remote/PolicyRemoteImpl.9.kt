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
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.PolicyDetail
import co.obsatix.domain.models.customer.policy.PolicyRule
import com.belrelin.data.model.request.policy.PolicyRuleRequest
import com.belrelin.data.model.response.claim.ClaimStructureData
import tg.B_2
import util.either.Either

class PolicyRemoteImpl(
    private val api: PolicyService,
    private val dispatcher: B_2,
    private val claimMapper: ClaimMapperKt,
    private val claimRemote: SessionStorage,
    private val claimMaidRequestMapper: ClaimMaidRequestMapper,
    private val claimHistoryMapper: ClaimHistoryMapper,
    private val policyMapper: PolicyMapper,
    private val claimService: CyberMapper,
    private val patientIdMapper: ClaimApi,
    private val cacheStore: DateFormatter
) : PolicyRemote {

    /**
     * Holds at most one claim structure at a time, tagged with the region and type it belongs to.
     */
    private var cachedClaimStructure: CachedClaimStructure? = null

    /**
     * All three submit methods first look up the claim structure for the given region and type,
     * then fold that result into their own submit flow.
     */
    override suspend fun submitInsuredCovidTravelClaim(
        region: String,
        type: String,
        claimStepRecord: ClaimStepRecord
    ): Either<AppException, String> =
        getCachedClaimStructure(region, type).foldSuspend(
            SubmitTravelClaimMapper(),
            SubmitTravelClaimFlow(this, claimStepRecord)
        )

    override suspend fun submitInsuredTravelClaim(
        region: String,
        type: String,
        claimStepRecord: ClaimStepRecord
    ): Either<AppException, String> =
        getCachedClaimStructure(region, type).foldSuspend(
            SubmitInsuredTravelWrap(),
            SubmitInsuredTravelClaim(this, claimStepRecord)
        )

    override suspend fun submitLifePAClaim(
        region: String,
        type: String,
        claimStepRecord: ClaimStepRecord,
        policy: Policy
    ): Either<AppException, String> {
        return getCachedClaimStructure(region, type).foldSuspend(
            SubmitLifePAClaimResultSuspend(),
            SubmitLifePAClaimHandler(this, claimStepRecord, policy)
        )
    }

    override suspend fun getPolicyRule(policy: Policy): Either<AppException, Pair<PolicyDetail, PolicyRule?>> {
        return getPolicyDetail(policy).bindSuspend { policyDetail ->
            try {
                // Every request field comes from the fetched detail except the region, which comes
                // from the policy passed in.
                val policyRuleRequest = policyDetail.value.run {
                    PolicyRuleRequest(
                        policyNo, policyStatus, systemId, systemClientId, planCode, planName,
                        planCat, rawStartDate, rawExpiryDate, planRenewal, policy.region
                    )
                }
                // Finance companies are fetched before the rule call and passed into its mapper,
                // so a failure here means the rule call never runs.
                val pslcpanList = api.getFinanceCompanies().b
                val policyRuleResult = handleFwdCallEither(
                    dispatcher,
                    GetPolicyRuleLambda(this, policyRuleRequest),
                    PolicyRuleMapLambda(this, pslcpanList, policy, policyDetail.value),
                    FallbackErrorResultMapper.fallbackError
                )
                if (policyRuleResult is Either.Right) {
                    Either.Right(Pair(policyDetail.value, policyRuleResult.asRightOrNull()!!.value))
                } else {
                    // A failed rule lookup still succeeds, with the detail and no rule
                    Either.Right(Pair(policyDetail.value, policyRuleResult.asRightOrNull()?.value))
                }
            } catch (exception: Exception) {
                // Any exception while building the request, fetching finance companies or running
                // the rule call ends here as a generic error, and its details are dropped.
                Either.Left(AppException.GenericError.instance)
            }
        }
    }

    class CachedClaimStructure(val region: String, val type: String, val structure: ClaimStructureData)

}
