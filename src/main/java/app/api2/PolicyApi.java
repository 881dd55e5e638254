/*
 * Declares the policy-side operations: loading policies with their detail, rules and config; claim
 * structure, history and submission; ecard activation and benefits; cyber content and redemption;
 * documents; payouts and life change payout. Most calls are suspend-style, returning a result or
 * suspension marker and passing an Either of AppException or value to the continuation. Seven are
 * plain calls without a continuation. getConfig returns a Flow, and getInsuredPerson and
 * setInsuredPerson exchange an InsuredPerson. clearCache, resetSession, deleteDraft and
 * getDocumentSize also return without suspending.
 */
package app.api2;

import kotlin.Pair;
import kotlin.Unit;

import app.errors.AppException;
import util.either.Either;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.claim.history.ClaimHistory;
import co.obsatix.domain.models.claim.record.ClaimStepRecord;
import co.obsatix.domain.models.claim.structure.ClaimStructure;
import co.obsatix.domain.models.customer.Attention;
import co.obsatix.domain.models.customer.document.DocList;
import co.obsatix.domain.models.customer.document.DocListPayload;
import co.obsatix.domain.models.customer.document.DownloadDocument;
import co.obsatix.domain.models.customer.policy.AttentionRequestParam;
import co.obsatix.domain.models.customer.policy.LifeChangePayoutPayload;
import co.obsatix.domain.models.customer.policy.LifeChangePayoutResult;
import co.obsatix.domain.models.customer.policy.LifePolicy;
import co.obsatix.domain.models.customer.policy.MaidPolicyDetail;
import co.obsatix.domain.models.customer.policy.PayoutMethodSection;
import co.obsatix.domain.models.customer.policy.PayoutPolicy;
import co.obsatix.domain.models.customer.policy.Policies;
import co.obsatix.domain.models.customer.policy.Policy;
import co.obsatix.domain.models.customer.policy.PolicyDetail;
import co.obsatix.domain.models.customer.policy.PolicyIssuePayload;
import co.obsatix.domain.models.customer.policy.PolicyRule;
import co.obsatix.domain.models.customer.policy.PolicySubmitDocument;
import co.obsatix.domain.models.customer.policy.PolicySubmitPayload;
import co.obsatix.domain.models.customer.policy.PolicySubmitResult;
import co.obsatix.domain.models.customer.policy.UpdateFrequencyPayloadV2;
import co.obsatix.domain.models.customer.policy.UpdatePatientIdPayload;
import co.obsatix.domain.models.customer.policy.cyber.CyberContentPayload;
import co.obsatix.domain.models.customer.policy.cyber.CyberInsuranceContent;
import co.obsatix.domain.models.customer.policy.cyber.CyberRedeemPayload;
import co.obsatix.domain.models.ecard.InsuredDetail;
import co.obsatix.domain.models.ecard.InsuredPerson;
import co.obsatix.domain.models.ecard.activation.ActivatePayload;
import co.obsatix.domain.models.ecard.activation.ActivateResult;
import co.obsatix.domain.models.ecard.activation.Benefits;
import co.obsatix.domain.models.ecard.activation.CheckActivation;
import co.obsatix.domain.models.ecard.activation.CheckActivationPayload;
import co.obsatix.domain.models.ecard.activation.EcardActivationPayload;

import java.io.File;
import java.util.List;

/**
 * Provides policy browse and details, claims, ecard/benefit, life change payout
 */
public interface PolicyApi {
    /**
     * The success type is ? extends Object, so callers can read a successful frequency update only
     * as an Object.
     */
    Object updateFrequency(UpdateFrequencyPayloadV2 updateFrequencyPayloadV2, Continuation<? super Either<? extends AppException, ? extends Object>> continuation);
    /**
     * Plain void call with no continuation or Either, so nothing comes back to the caller, not
     * even an error value.
     */
    void clearCache();
    Object getBenefits(String customerDownlineId, Continuation<? super Either<? extends AppException, Benefits>> continuation);
    /**
     * Needs both a uid and the customerDownlineId, unlike getBenefits, which takes only the
     * downline id.
     */
    Object getInsuredDetail(String uid, String customerDownlineId, Continuation<? super Either<? extends AppException, InsuredDetail>> continuation);
    /**
     * Yields detail and rule together as a kotlin Pair, read through first and second.
     * getPolicyDetail returns the PolicyDetail alone for the same Policy argument.
     */
    Object getPolicyWithRule(Policy policy, Continuation<? super Either<? extends AppException, Pair<PolicyDetail, PolicyRule>>> continuation);
    /**
     * The success side carries Unit, so a successful result holds no data and the outcome is
     * success or an AppException.
     */
    Object issuePolicy(PolicyIssuePayload policyIssuePayload, Continuation<? super Either<? extends AppException, Unit>> continuation);
    /**
     * As with updateFrequency, updatePatientId and activateEcard, success is typed ? extends
     * Object, so callers get no specific result type.
     */
    Object redeemCyber(CyberRedeemPayload cyberRedeemPayload, Continuation<? super Either<? extends AppException, ? extends Object>> continuation);
    /**
     * Returns void with no continuation, so the caller neither waits on the deletion nor learns
     * its outcome from the call.
     */
    void deleteDraft(String draftId);
    Object updatePatientId(UpdatePatientIdPayload updatePatientIdPayload, Continuation<? super Either<? extends AppException, ? extends Object>> continuation);
    Object getCyberContent(CyberContentPayload cyberContentPayload, Continuation<? super Either<? extends AppException, CyberInsuranceContent>> continuation);
    Object getPayoutPolicy(String uid, Continuation<? super Either<? extends AppException, PayoutPolicy>> continuation);
    /**
     * Yields the documents for the given claimId as plain Strings. getDocList, by contrast, takes
     * a DocListPayload and yields a DocList.
     */
    Object getClaimDocuments(String claimId, Continuation<? super Either<? extends AppException, ? extends List<String>>> continuation);
    /**
     * Distinct from activateCard, which takes an ActivatePayload and yields an ActivateResult.
     * This call takes an EcardActivationPayload and yields an untyped success. checkActivation
     * takes its own payload and yields a CheckActivation.
     */
    Object activateEcard(EcardActivationPayload ecardActivationPayload, Continuation<? super Either<? extends AppException, ? extends Object>> continuation);
    /**
     * Returns directly with no continuation, so it cannot wait on a fetch. setInsuredPerson is the
     * setter this interface pairs with it.
     */
    InsuredPerson getInsuredPerson();
    /**
     * getPolicies delivers one Either, while this returns a Flow whose elements are each an
     * Either. A failure can therefore arrive as an element while collection goes on. refresh is
     * passed in as given.
     */
    Flow<Either<AppException, Policies>> getConfig(boolean refresh);
    /**
     * Takes the policy id and a claim type string and yields the ClaimStructure for that pair.
     */
    Object getClaimStructure(String policyId, String claimType, Continuation<? super Either<? extends AppException, ClaimStructure>> continuation);
    Object getLifePolicy(Policy policy, Continuation<? super Either<? extends AppException, LifePolicy>> continuation);
    /**
     * Takes a list of AttentionRequestParam and yields a list of Attention. The signature does not
     * tie the two lists' lengths together.
     */
    Object getAttentions(List<AttentionRequestParam> attentionParams, Continuation<? super Either<? extends AppException, ? extends List<Attention>>> continuation);
    Object activateCard(ActivatePayload activatePayload, Continuation<? super Either<? extends AppException, ActivateResult>> continuation);
    Object getPayoutMethod(Continuation<? super Either<? extends AppException, PayoutMethodSection>> continuation);
    Object getPolicyDetail(Policy policy, Continuation<? super Either<? extends AppException, PolicyDetail>> continuation);
    void setInsuredPerson(InsuredPerson insuredPerson);
    /**
     * Documents go in as a separate list beside the payload. uploadDocument, by contrast, takes a
     * single File and yields a String.
     */
    Object submitPolicy(PolicySubmitPayload policySubmitPayload, List<PolicySubmitDocument> documents, Continuation<? super Either<? extends AppException, PolicySubmitResult>> continuation);
    Object getClaimHistory(String claimId, Continuation<? super Either<? extends AppException, ? extends List<ClaimHistory>>> continuation);
    /**
     * Void like clearCache. The interface sets no required order between the two calls.
     */
    void resetSession();
    Object requestLifeChangePayout(LifeChangePayoutPayload lifeChangePayoutPayload, Continuation<? super Either<? extends AppException, LifeChangePayoutResult>> continuation);
    Object getMaidPolicyDetail(String customerDownlineId, Continuation<? super Either<? extends AppException, MaidPolicyDetail>> continuation);
    /**
     * One-shot form of getConfig, with the same Policies type and refresh flag, but a single
     * Either arrives through the continuation.
     */
    Object getPolicies(boolean refresh, Continuation<? super Either<? extends AppException, Policies>> continuation);
    Object getDocList(DocListPayload docListPayload, Continuation<? super Either<? extends AppException, DocList>> continuation);
    /**
     * Returns a plain long for the DownloadDocument, with no Either or continuation. The signature
     * therefore has no error value and does not suspend.
     */
    long getDocumentSize(DownloadDocument downloadDocument);
    Object uploadDocument(File file, Continuation<? super Either<? extends AppException, String>> continuation);
    Object checkActivation(CheckActivationPayload policyNumberPayload, Continuation<? super Either<? extends AppException, CheckActivation>> continuation);
    /**
     * The claim submits take the policy's region and plan category and the filled ClaimStepRecord,
     * and yield the server's message on success. The travel and COVID-19 travel submits take no
     * Policy; the Owner variants are for a PolicyOwner account.
     */
    Object submitLifeClaim(String region, String planCat, ClaimStepRecord claimStepRecord, Policy policy, Continuation<? super Either<? extends AppException, String>> continuation);
    Object submitHomeClaim(String region, String planCat, ClaimStepRecord claimStepRecord, Policy policy, Continuation<? super Either<? extends AppException, String>> continuation);
    /**
     * Same parameters as submitPaClaim. Which of the two is called is the only thing that tells
     * them apart.
     */
    Object submitPaOwnerClaim(String region, String planCat, ClaimStepRecord claimStepRecord, Policy policy, Continuation<? super Either<? extends AppException, String>> continuation);
    Object submitPaClaim(String region, String planCat, ClaimStepRecord claimStepRecord, Policy policy, Continuation<? super Either<? extends AppException, String>> continuation);
    Object submitLifePaClaim(String region, String planCat, ClaimStepRecord claimStepRecord, Policy policy, Continuation<? super Either<? extends AppException, String>> continuation);
    Object submitMaidClaim(String region, String planCat, ClaimStepRecord claimStepRecord, Policy policy, Continuation<? super Either<? extends AppException, String>> continuation);
    Object submitFamilyPaClaim(String region, String planCat, ClaimStepRecord claimStepRecord, Policy policy, Continuation<? super Either<? extends AppException, String>> continuation);
    Object submitTravelOwnerClaim(String region, String planCat, ClaimStepRecord claimStepRecord, Continuation<? super Either<? extends AppException, String>> continuation);
    Object submitTravelClaim(String region, String planCat, ClaimStepRecord claimStepRecord, Continuation<? super Either<? extends AppException, String>> continuation);
    Object submitCovid19TravelOwnerClaim(String region, String planCat, ClaimStepRecord claimStepRecord, Continuation<? super Either<? extends AppException, String>> continuation);
    Object submitCovid19TravelClaim(String region, String planCat, ClaimStepRecord claimStepRecord, Continuation<? super Either<? extends AppException, String>> continuation);
}
