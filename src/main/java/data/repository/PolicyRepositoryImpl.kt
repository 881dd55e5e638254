/*
 * Implements the policy API by sending most calls straight to the remote policy client, e-card
 * activation and benefits to mhcRemote, and caching policies and one insured detail in the local
 * store. getPolicies reads the store first and falls back to the network, where
 * getPoliciesFromNetwork writes any successful result back. getInsuredDetail uses the same
 * read-through pattern, matched on NRIC and policy number. An insured person is held in memory
 * through its getter and setter and dropped by clearCache. getClaimDocuments and getConfig build
 * on getPolicies, and getDocumentSize hands a document download to the system DownloadManager.
 */
package data.repository

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.api2.PolicyApi
import app.claim.mapper.PolicyMapper
import app.errors.AppException
import app.policy2.PolicyStore
import app.session.SessionStorage
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.structure.ClaimStructure
import co.obsatix.domain.models.claim.history.ClaimHistory
import co.obsatix.domain.models.customer.Attention
import co.obsatix.domain.models.customer.document.DocList
import co.obsatix.domain.models.customer.document.DocListPayload
import co.obsatix.domain.models.customer.document.DownloadDocument
import co.obsatix.domain.models.customer.policy.AttentionRequestParam
import co.obsatix.domain.models.customer.policy.LifeChangePayoutPayload
import co.obsatix.domain.models.customer.policy.LifeChangePayoutResult
import co.obsatix.domain.models.customer.policy.LifePolicy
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
import co.obsatix.domain.models.ecard.InsuredPerson
import co.obsatix.domain.models.ecard.activation.ActivatePayload
import co.obsatix.domain.models.ecard.activation.ActivateResult
import co.obsatix.domain.models.ecard.activation.Benefits
import co.obsatix.domain.models.ecard.activation.CheckActivation
import co.obsatix.domain.models.ecard.activation.CheckActivationPayload
import co.obsatix.domain.models.ecard.activation.EcardActivationPayload
import com.belrelin.data.model.request.customer.DocListRequestParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mhc.MhcRemote
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import policy.remote.PolicyRemote
import java.io.File
import java.net.URLEncoder
import util.either.Either
import util.either.Either.Left
import util.either.Either.Right

/**
 * The local store is internal, so other code in the same module can reach the cache directly. The
 * remote clients return Either values that are mostly passed through unchanged.
 */
class PolicyRepositoryImpl(
    internal val local: PolicyStore,
    private val remote: PolicyRemote,
    private val mhcRemote: MhcRemote,
    private val preferenceStorage: SessionStorage,
    private val context: Context,
    private val mapper: PolicyMapper,
) : PolicyApi {

    /**
     * Lives only in this instance's memory. setInsuredPerson writes it, getInsuredPerson reads it,
     * and clearCache resets it to null.
     */
    private var insuredPerson: InsuredPerson? = null

    /**
     * With forceReload false, a cached Right is returned as is. A Left from the store triggers a
     * call with true, which always goes to the network, so the recursion is at most one level
     * deep.
     */
    override suspend fun getPolicies(forceReload: Boolean): Either<AppException, Policies> {
        return if (forceReload) getPoliciesFromNetwork()
        else {
            when (val lc = local.getPolicies()) {
                is Right -> Right(lc.value)
                is Left -> getPolicies(true) // fallback to network
            }
        }
    }

    /**
     * Returns the remote result unchanged. Only a success is written to the store, so a failed
     * fetch leaves the earlier cached policies in place.
     */
    suspend fun getPoliciesFromNetwork(): Either<AppException, Policies> {
        val result = remote.getPolicies()
        // rightOrNull yields the Right wrapper, hence the extra .value to reach the Policies.
        result.rightOrNull()?.value?.let {
            local.setPolicies(it)
        }
        return result
    }

    /**
     * The store holds a single insured detail, reused only when both nric and policyNo match. For
     * example, a cached entry for policy A is skipped when policy B is asked for with the same
     * NRIC, and a successful fetch for B then replaces it.
     */
    override suspend fun getInsuredDetail(nric: String, policyNo: String): Either<AppException, InsuredDetail> {
        // Try local cache first
        local.getInsuredDetail()?.let { cached ->
            if (cached.nric == nric && cached.policyNo == policyNo) {
                return Right(cached)
            }
        }
        val result = remote.getInsuredDetail(nric, policyNo)
        result.rightOrNull()?.value?.let { local.setInsuredDetail(it) }
        return result
    }

    /**
     * Clears only the in-memory insured person. Policies and insured detail in the local store
     * stay; resetSession is the call that goes to the store.
     */
    override fun clearCache() {
        insuredPerson = null
    }

    /**
     * Picks the profile customer whose id equals policy.customerId, else the first customer. A
     * missing profile, customer, gender or birth date gives empty strings instead of failing.
     */
    override suspend fun getLifePolicy(policy: Policy): Either<AppException, LifePolicy> {
        val customer = preferenceStorage.getProfile()?.customers?.let { customers ->
            customers.find { it.customer?.customerId == policy.customerId } ?: customers.firstOrNull()
        }
        val gender = customer?.customer?.gender.orEmpty()
        val dob = customer?.customer?.birthDate.orEmpty()
        val structureRequest = LifeStructureRequest(
            dob = dob,
            gender = gender,
            policyNumber = policy.policyNumber,
            taskGroup = "",
        )
        // The structure is requested only after the policy call succeeds. A failed structure call
        // is swallowed and leaves lifePolicyStructure null, while a failed policy call returns its
        // Left without any structure request.
        return remote.getLifePolicy(policy)
            .foldSuspend(
                fnL = { Left(it) },
                fnR = { lifePolicy ->
                    val structure = remote.getLifePolicyStructure(structureRequest).rightOrNull()?.value
                    Right(
                        lifePolicy.copy(
                            lifePolicyStructure = structure,
                        ),
                    )
                },
            )
    }

    /**
     * This and the following single-call methods forward to a remote client with no caching and no
     * change to the result.
     */
    override suspend fun getMaidPolicyDetail(policyNumber: String): Either<AppException, MaidPolicyDetail> {
        return remote.getMaidPolicyDetail(policyNumber)
    }

    override suspend fun getPayoutPolicy(systemId: String): Either<AppException, PayoutPolicy?> {
        return remote.getPayoutPolicy(systemId)
    }

    override suspend fun getPolicyDetail(policy: Policy): Either<AppException, PolicyDetail> {
        return remote.getPolicyDetail(policy)
    }

    override suspend fun getPolicyWithRule(policy: Policy): Either<AppException, Pair<PolicyDetail, PolicyRule?>> {
        return remote.getPolicyWithRule(policy)
    }

    override suspend fun getAttentions(attentionParams: List<AttentionRequestParam>): Either<AppException, List<Attention>> {
        return remote.getAttentions(attentionParams)
    }

    override suspend fun activateCard(payload: ActivatePayload): Either<AppException, ActivateResult> {
        return remote.activateCard(payload)
    }

    override suspend fun checkActivation(payload: CheckActivationPayload): Either<AppException, CheckActivation> {
        return remote.checkActivation(payload)
    }

    override suspend fun getCyberContent(payload: CyberContentPayload): Either<AppException, CyberInsuranceContent> {
        return remote.getCyberContent(payload)
    }

    override suspend fun redeemCyber(payload: CyberRedeemPayload): Either<AppException, Any> {
        return remote.redeemCyber(payload)
    }

    /**
     * E-card activation goes to mhcRemote rather than the policy remote, as does getBenefits
     * below.
     */
    override suspend fun activateEcard(payload: EcardActivationPayload): Either<AppException, Any> {
        return mhcRemote.activateEcard(payload)
    }

    override suspend fun updatePatientId(payload: UpdatePatientIdPayload): Either<AppException, Any> {
        return remote.updatePatientId(payload)
    }

    override suspend fun getBenefits(policyNumber: String): Either<AppException, Benefits> {
        return mhcRemote.getBenefits(policyNumber)
    }

    override suspend fun getDocList(payload: DocListPayload): Either<AppException, DocList> {
        // Copies customer id, policy number and system id into the request by position, so their
        // order must match DocListRequestParam's constructor.
        return remote.getDocList(DocListRequestParam(payload.cusomterId, payload.policyNumber, payload.systemId))
    }

    override suspend fun issuePolicy(payload: PolicyIssuePayload): Either<AppException, Unit> {
        return remote.issuePolicy(payload)
    }

    override suspend fun requestLifeChangePayout(
        payload: LifeChangePayoutPayload,
    ): Either<AppException, LifeChangePayoutResult> =
        remote.requestLifeChangePayout(payload)

    override suspend fun updateFrequency(payload: UpdateFrequencyPayloadV2): Either<AppException, Any> =
        remote.updateFrequency(payload)

    override suspend fun submitPolicy(
        payload: PolicySubmitPayload,
        documents: List<PolicySubmitDocument>,
    ): Either<AppException, PolicySubmitResult> =
        remote.submitPolicy(payload, documents)

    override suspend fun getPayoutMethod(): Either<AppException, PayoutMethodSection> =
        remote.getPayoutMethod()

    override suspend fun getClaimHistory(customerId: String): Either<AppException, List<ClaimHistory>> =
        remote.getClaimHistory(customerId)

    /**
     * The remote returns a pair. Only its first element, the structure, is kept; the second is
     * discarded.
     */
    override suspend fun getClaimStructure(
        policyNumber: String,
        claimType: String,
    ): Either<AppException, ClaimStructure> =
        remote.getClaimStructure(policyNumber, claimType)
            .fold(
                ifLeft = { Left(it) },
                ifRight = { (structure, _) -> Right(structure) },
            )

    /**
     * Uses cached policies when present. If no active or expired policy has this number, the
     * result is an empty list. If loading fails, its Left is passed on, and a Right without a
     * value also yields an empty list.
     */
    override suspend fun getClaimDocuments(policyNumber: String): Either<AppException, List<String>> {
        val result = getPolicies(false)
        val policies = result.rightOrNull()?.value
        return policies?.let { container ->
            // Start and end years of the matching policy, keeping those not after the current year
            val years: MutableList<String> = mutableListOf()
            // Expired policies are searched before active ones, so the first match in that order
            // wins when a number appears in both.
            container.expiredPolicies.plus(container.activePolicies).find { it.policyNumber == policyNumber }?.let {
                // Dates must follow dd MMM yyyy, so 01 Mar 2021 gives 2021. The month abbreviation
                // is read with the formatter's default locale, and text in another form makes
                // parse throw instead of returning a Left.
                years.add(LocalDate.parse(it.startDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).year.toString())
                years.add(LocalDate.parse(it.endDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).year.toString())
            }
            // Example: with a start of 2021, an end of 2026 and a Singapore year of 2024, the
            // result is ["2021"]. A policy starting and ending in 2023 yields ["2023","2023"],
            // since duplicates are kept.
            val currentYear = ZonedDateTime.now(ZoneId.of("Asia/Singapore")).year
            Right(years.filter { currentYear >= it.toInt() }.toList())
        } ?: when (result) {
            is Left -> Left(result.value)
            is Right -> Right(emptyList())
        }
    }

    /**
     * The remote's String result is returned unchanged.
     */
    override suspend fun uploadDocument(file: File): Either<AppException, String> =
        remote.uploadDocument(file)

    /**
     * Delegates to the store only; the in-memory insured person is left as it is.
     */
    override fun resetSession() {
        local.resetSession()
    }

    // ── Claim ──────────────────────────────────────────────────────────────────

    override suspend fun submitLifeClaim(
        customerId: String,
        nric: String,
        formData: ClaimStepRecord,
        policy: Policy
    ): Either<AppException, String> =
        remote.submitLifeClaim(customerId, nric, formData, policy)

    /**
     * Each claim submit forwards to one remote endpoint with the same arguments.
     */
    override suspend fun submitHomeClaim(
        customerId: String,
        nric: String,
        formData: ClaimStepRecord,
        policy: Policy
    ): Either<AppException, String> = remote.submitHomeClaim(customerId, nric, formData, policy)

    /**
     * Owner variants map to the remote's insured endpoints, so submitPaOwnerClaim calls
     * submitInsuredPAClaim.
     */
    override suspend fun submitPaOwnerClaim(
        customerId: String,
        nric: String,
        formData: ClaimStepRecord,
        policy: Policy
    ): Either<AppException, String> = remote.submitInsuredPAClaim(customerId, nric, formData, policy)

    /**
     * Travel and Covid-19 travel claims, owner or not, take no Policy argument.
     */
    override suspend fun submitTravelOwnerClaim(
        customerId: String,
        nric: String,
        formData: ClaimStepRecord
    ): Either<AppException, String> = remote.submitInsuredTravelClaim(customerId, nric, formData)

    override suspend fun submitTravelClaim(
        customerId: String,
        nric: String,
        formData: ClaimStepRecord
    ): Either<AppException, String> = remote.submitTravelClaim(customerId, nric, formData)

    override suspend fun submitCovid19TravelOwnerClaim(
        customerId: String,
        nric: String,
        formData: ClaimStepRecord
    ): Either<AppException, String> = remote.submitInsuredCovidTravelClaim(customerId, nric, formData)

    override suspend fun submitPaClaim(
        customerId: String,
        nric: String,
        formData: ClaimStepRecord,
        policy: Policy
    ): Either<AppException, String> = remote.submitPAClaim(customerId, nric, formData, policy)

    override suspend fun submitLifePaClaim(
        customerId: String,
        nric: String,
        formData: ClaimStepRecord,
        policy: Policy
    ): Either<AppException, String> = remote.submitLifePAClaim(customerId, nric, formData, policy)

    override suspend fun submitCovid19TravelClaim(
        customerId: String,
        nric: String,
        formData: ClaimStepRecord
    ): Either<AppException, String> = remote.submitCovidTravelClaim(customerId, nric, formData)

    override suspend fun submitMaidClaim(
        customerId: String,
        nric: String,
        formData: ClaimStepRecord,
        policy: Policy
    ): Either<AppException, String> = remote.submitMaidClaim(customerId, nric, formData, policy)

    override suspend fun submitFamilyPaClaim(
        customerId: String,
        nric: String,
        formData: ClaimStepRecord,
        policy: Policy
    ): Either<AppException, String> = remote.submitFamilyPAClaim(customerId, nric, formData, policy)

    /**
     * Removes the draft for policyNo from the local store only.
     */
    override fun deleteDraft(policyNo: String) {
        local.deleteDraft(policyNo)
    }

    /**
     * This is a cold flow that emits one value. Each collection calls getPolicies again, so
     * collecting twice with forceReload true makes two network requests.
     */
    override fun getConfig(forceReload: Boolean): Flow<Either<AppException, Policies>> =
        flow { emit(getPolicies(forceReload)) }

    /**
     * Returns whatever was last set, or null after clearCache or before any set.
     */
    override fun getInsuredPerson(): InsuredPerson? = insuredPerson

    override fun setInsuredPerson(insuredPerson: InsuredPerson?) {
        this.insuredPerson = insuredPerson
    }

    /**
     * Returns the id assigned by DownloadManager.enqueue, which identifies the queued download.
     * The transfer itself runs in the system service after this returns.
     */
    override fun getDocumentSize(document: DownloadDocument): Long {
        // Form encoding turns spaces into plus signs, so Policy Schedule becomes Policy+Schedule
        // in the query.
        val params = URLEncoder.encode(document.documentName, "UTF-8")
        val uri = "${network.ApiSettings.baseUrl}v1/policy/getPolicyDoc" +
                "?CustomerId=${document.customerId}" +
                "&DocumentId=${document.documentId}" +
                "&DocumentName=$params" +
                "&PolicyNumber=${document.policyNumber}" +
                "&SystemId=${document.systemId}"

        // Spaces and both slash kinds become underscores, keeping the name a single file under
        // Downloads. For example, Policy Schedule 1/2 becomes Policy_Schedule_1_2.pdf.
        val fileName = document.documentName
            .replace(" ", "_")
            .replace('/', '_')
            .replace('\\', '_') + ".pdf"
        // The notification stays visible after completion. Metered and roaming networks are
        // allowed, and the Authorization header carries the value from
        // preferenceStorage.getUserId.
        val request = DownloadManager.Request(Uri.parse(uri))
            .setTitle(fileName)
            .setDescription("Downloading...")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
            .addRequestHeader("Authorization", preferenceStorage.getUserId())
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        // The cast assumes the download service is present, which holds for DownloadManager on
        // Android.
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return downloadManager.enqueue(request)
    }
}
