/*
 * Declares the policy backend as suspend calls, each returning Either: a Left carries the
 * AppException of a failed call and a Right carries the result, so callers branch on the value
 * instead of catching. Reads come first (policies, details, payout and claim structures), then
 * updates and the document upload, then the claim submits, one per policy kind. Because every call
 * suspends, a caller needs a coroutine, and the interface fixes only the shapes of the calls, not
 * how they are fetched.
 */
package policy.remote

import app.errors.AppException
import co.obsatix.domain.models.claim.history.ClaimHistory
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.structure.ClaimStructure
import co.obsatix.domain.models.customer.Attention
import co.obsatix.domain.models.customer.document.DocList
import co.obsatix.domain.models.customer.policy.AttentionRequestParam
import co.obsatix.domain.models.customer.policy.LifeChangePayoutPayload
import co.obsatix.domain.models.customer.policy.LifeChangePayoutResult
import co.obsatix.domain.models.customer.policy.LifePolicy
import co.obsatix.domain.models.customer.policy.LifePolicyStructure
import co.obsatix.domain.models.customer.policy.LifeStructureRequest
import co.obsatix.domain.models.customer.policy.MaidPolicyDetail
import co.obsatix.domain.models.customer.policy.PayoutMethodSection
import co.obsatix.domain.models.customer.policy.PayoutPolicy
import co.obsatix.domain.models.customer.policy.Policies
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.PolicyDetail
import co.obsatix.domain.models.customer.policy.PolicyIssuePayload
import co.obsatix.domain.models.customer.policy.PolicyRule
import co.obsatix.domain.models.customer.policy.PolicySubmitDocument
import co.obsatix.domain.models.customer.policy.PolicySubmitPayload
import co.obsatix.domain.models.customer.policy.PolicySubmitResult
import co.obsatix.domain.models.customer.policy.UpdateFrequencyPayloadV2
import co.obsatix.domain.models.customer.policy.UpdatePatientIdPayload
import co.obsatix.domain.models.customer.policy.cyber.CyberContentPayload
import co.obsatix.domain.models.customer.policy.cyber.CyberInsuranceContent
import co.obsatix.domain.models.customer.policy.cyber.CyberRedeemPayload
import co.obsatix.domain.models.ecard.InsuredDetail
import co.obsatix.domain.models.ecard.activation.ActivatePayload
import co.obsatix.domain.models.ecard.activation.ActivateResult
import co.obsatix.domain.models.ecard.activation.CheckActivation
import co.obsatix.domain.models.ecard.activation.CheckActivationPayload
import com.belrelin.data.model.request.customer.DocListRequestParam
import com.belrelin.data.model.response.claim.ClaimStructureData
import java.io.File
import util.either.Either

/**
 * The policy backend as the policy repository reads it; PolicyRemoteImpl is the implementation.
 */
interface PolicyRemote {
    suspend fun getPolicies(): Either<AppException, Policies>
    /**
     * Looks up one insured person by NRIC within the given policy number.
     */
    suspend fun getInsuredDetail(nric: String, policyNo: String): Either<AppException, InsuredDetail>
    /**
     * Takes the whole Policy, as getPolicyDetail and getPolicyWithRule do, while the maid and
     * payout lookups take only the policy number string.
     */
    suspend fun getLifePolicy(policy: Policy): Either<AppException, LifePolicy>
    suspend fun getLifePolicyStructure(request: LifeStructureRequest): Either<AppException, LifePolicyStructure>
    suspend fun getMaidPolicyDetail(policyNo: String): Either<AppException, MaidPolicyDetail>
    /**
     * The Right value may itself be null, so a success with no payout policy must be handled apart
     * from a Left.
     */
    suspend fun getPayoutPolicy(policyNumber: String): Either<AppException, PayoutPolicy?>
    suspend fun getPolicyDetail(policy: Policy): Either<AppException, PolicyDetail>
    /**
     * Returns the detail and its rule together in one Right; the rule half may be null, while the
     * detail is always present.
     */
    suspend fun getPolicyWithRule(policy: Policy): Either<AppException, Pair<PolicyDetail, PolicyRule?>>
    /**
     * Takes a list of request parameters and answers with a list of Attention in one call.
     */
    suspend fun getAttentions(params: List<AttentionRequestParam>): Either<AppException, List<Attention>>
    suspend fun activateCard(payload: ActivatePayload): Either<AppException, ActivateResult>
    suspend fun checkActivation(payload: CheckActivationPayload): Either<AppException, CheckActivation>
    suspend fun getCyberContent(payload: CyberContentPayload): Either<AppException, CyberInsuranceContent>
    /**
     * The success value is typed Any, so the outcome, not the content, is what callers can rely
     * on; the same holds for updatePatientId and updateFrequency.
     */
    suspend fun redeemCyber(payload: CyberRedeemPayload): Either<AppException, Any>
    suspend fun updatePatientId(payload: UpdatePatientIdPayload): Either<AppException, Any>
    suspend fun getDocList(docListRequestParam: DocListRequestParam): Either<AppException, DocList>
    /**
     * Unit on success: only the Left/Right outcome carries information.
     */
    suspend fun issuePolicy(payload: PolicyIssuePayload): Either<AppException, Unit>
    suspend fun requestLifeChangePayout(payload: LifeChangePayoutPayload): Either<AppException, LifeChangePayoutResult>
    suspend fun updateFrequency(payload: UpdateFrequencyPayloadV2): Either<AppException, Any>
    /**
     * The payload and the documents that go with it are passed separately.
     */
    suspend fun submitPolicy(
        payload: PolicySubmitPayload,
        documents: List<PolicySubmitDocument>,
    ): Either<AppException, PolicySubmitResult>
    /**
     * Takes no argument: the payout methods are asked for without naming a policy.
     */
    suspend fun getPayoutMethod(): Either<AppException, PayoutMethodSection>
    suspend fun getClaimHistory(policyNo: String): Either<AppException, List<ClaimHistory>>
    /**
     * Looked up by claim id and claim type; the Right pairs the domain ClaimStructure with a
     * ClaimStructureData, so callers get both forms.
     */
    suspend fun getClaimStructure(
        claimId: String,
        claimType: String,
    ): Either<AppException, Pair<ClaimStructure, ClaimStructureData>>
    /**
     * Takes a local File and gives back a String on success.
     */
    suspend fun uploadDocument(file: File): Either<AppException, String>

    // The claim submits, by the policy's region and plan category (type).
    suspend fun submitLifeClaim(region: String, type: String, claimStepRecord: ClaimStepRecord, policy: Policy): Either<AppException, String>
    suspend fun submitHomeClaim(region: String, type: String, claimStepRecord: ClaimStepRecord, policy: Policy): Either<AppException, String>
    suspend fun submitInsuredPAClaim(region: String, type: String, claimStepRecord: ClaimStepRecord, policy: Policy): Either<AppException, String>
    suspend fun submitPAClaim(region: String, type: String, claimStepRecord: ClaimStepRecord, policy: Policy): Either<AppException, String>
    suspend fun submitLifePAClaim(region: String, type: String, claimStepRecord: ClaimStepRecord, policy: Policy): Either<AppException, String>
    suspend fun submitMaidClaim(region: String, type: String, claimStepRecord: ClaimStepRecord, policy: Policy): Either<AppException, String>
    suspend fun submitFamilyPAClaim(region: String, type: String, claimStepRecord: ClaimStepRecord, policy: Policy): Either<AppException, String>
    /**
     * Unlike the submits above, the travel submits take no Policy, only the region, the plan type
     * and the recorded claim steps.
     */
    suspend fun submitInsuredTravelClaim(region: String, type: String, claimStepRecord: ClaimStepRecord): Either<AppException, String>
    suspend fun submitTravelClaim(region: String, type: String, claimStepRecord: ClaimStepRecord): Either<AppException, String>
    suspend fun submitInsuredCovidTravelClaim(region: String, type: String, claimStepRecord: ClaimStepRecord): Either<AppException, String>
    suspend fun submitCovidTravelClaim(region: String, type: String, claimStepRecord: ClaimStepRecord): Either<AppException, String>
}
