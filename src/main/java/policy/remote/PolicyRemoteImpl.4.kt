package policy.remote

import android.content.Context
import app.api.PolicyService
import app.claim.mapper.ClaimApi
import app.claim.mapper.ClaimHistoryMapper
import app.claim.mapper.ClaimMapper
import app.claim.mapper.ClaimMaidRequestMapper
import app.claim.mapper.ClaimTravelRequestMapper
import app.claim.mapper.CyberMapper
import app.claim.mapper.DateAwareMapper
import app.claim.mapper.LifeChangePayoutMapper
import app.claim.mapper.PolicyMapper
import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import app.session.SessionStorage
import app.util.date.DateFormatter
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.policy.PolicySubmitDocument
import co.obsatix.domain.models.customer.policy.PolicySubmitPayload
import co.obsatix.domain.models.customer.policy.PolicySubmitResult
import co.obsatix.domain.models.customer.policy.UpdateFrequencyPayloadV2
import com.belrelin.data.datasource.remote.policy.ClaimantTypeAdapter
import com.belrelin.data.datasource.remote.policy.DialogTypeAdapter
import com.belrelin.data.datasource.remote.policy.FieldAdapter
import com.belrelin.data.datasource.remote.policy.InputTypeAdapter
import com.belrelin.data.datasource.remote.policy.StructureAdapter
import com.belrelin.data.datasource.remote.policy.StructureTypeAdapter
import com.belrelin.data.model.request.policy.PolicySubmitDocumentData
import com.belrelin.data.model.request.policy.PolicySubmitRequest
import com.belrelin.data.model.request.policy.UpdatePaymentFrequencyRequestV2
import com.belrelin.data.model.response.claim.ClaimStructureData
import com.squareup.moshi.Moshi
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import util.either.Either
import util.multipart.AppJsonHolder
import util.multipart.MultipartFileParts

class PolicyRemoteImpl(
    private val service: PolicyService,
    private val retrofit: Retrofit,
    mhcRetrofit: Retrofit,
    private val claimMapper: ClaimMapper,
    context: Context,
    private val preferenceStorage: SessionStorage,
    private val claimMaidRequestMapper: ClaimMaidRequestMapper,
    private val claimInsuredPARequestMapper: ClaimHistoryMapper,
    private val policyMapper: PolicyMapper,
    private val cyberMapper: CyberMapper,
    private val policyRuleMapper: DateAwareMapper,
    private val claimTravelRequestMapper: ClaimTravelRequestMapper,
    private val sumbitLifeChangePayoutMapper: LifeChangePayoutMapper,
    private val patientIdMapper: ClaimApi,
    private val dateFormatter: DateFormatter,
) : PolicyRemote {

    // Holds a claim structure together with the region and type it belongs to.
    class ClaimStructureCache(
        val region: String,
        val type: String,
        val structure: ClaimStructureData
    )

    /**
     * Holds at most one structure, tagged with its region and type.
     */
    private var claimStructureCache: ClaimStructureCache? = null

    /**
     * The claim adapters, each built on claimMapper, are on this instance only. The submit request
     * below is serialized with AppJsonHolder.moshi instead.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(StructureAdapter(claimMapper))
        .add(ClaimantTypeAdapter(claimMapper))
        .add(StructureTypeAdapter(claimMapper))
        .add(DialogTypeAdapter(claimMapper))
        .add(InputTypeAdapter(claimMapper))
        .add(FieldAdapter(claimMapper))
        .build()

    private fun collectAddedFiles(record: ClaimStepRecord): ArrayList<MultipartBody.Part> {
        // Upload-step files come before payment-step files. A null attachment counts as no files.
        val allFiles = (record.uploadDocStep.attachment?.files ?: emptyList()) +
                (record.paymentStep.attachment?.files ?: emptyList())
        // Every added file becomes a part named "files", in the order gathered above.
        return ArrayList(
            allFiles.filter { it.addedFiles.isNotEmpty() }
                .flatMap { it.addedFiles }
                .map { MultipartFileParts.createFilePart(it.file, "files") }
        )
    }

    override suspend fun policySubmit(
        payload: PolicySubmitPayload,
        documents: List<PolicySubmitDocument>
    ): Either<AppException, PolicySubmitResult>{
      // The when has no else branch, so a new PolicySubmitPayload subtype will not compile until
      // it gets a branch here. Each branch sets only its own fields and leaves the rest of
      // PolicySubmitRequest at its defaults.
      val donePayload  = when(payload){
            is PolicySubmitPayload.CancelPolicy -> {
                PolicySubmitRequest(
                    policyNo = payload.policyNo,
                    channel = payload.channel,
                    endoType = payload.endoType,
                    haveClaim = payload.haveClaim,
                    newEndDate = payload.newEndDate,
                    reason = payload.reason,
                    reasonText = payload.reasonText,
                    buyingNew = payload.buyingNew
                )
            }

            is PolicySubmitPayload.ChangeEndDate -> {
                // Here the payload's reason goes to changeReason and its claim flag to anyClaim,
                // while CancelPolicy uses reason and haveClaim.
                PolicySubmitRequest(
                    policyNo = payload.policyNo,
                    channel = payload.channel,
                    endoType = payload.endoType,
                    anyClaim = payload.anyClaim,
                    newEndDate = payload.newEndDate,
                    currentCountry = payload.currentCountry,
                    changeReason = payload.reason,
                    anyMedication = payload.anyMedication,
                    claimFor = payload.claimFor,
                    medicalCondition = payload.medicalCondition
                )
            }

            is PolicySubmitPayload.ChangeStartDate -> {
                PolicySubmitRequest(
                    policyNo = payload.policyNo,
                    channel = payload.channel,
                    endoType = payload.endoType,
                    newStartDate = payload.newStartDate
                )
            }

            is PolicySubmitPayload.UpdateTravelDetail -> {
                PolicySubmitRequest(
                    policyNo = payload.policyNo,
                    channel = payload.channel,
                    endoType = payload.endoType,
                    newEndDate = payload.newEndDate,
                    newStartDate = payload.newStartDate,
                    region = payload.region
                )
            }

            is PolicySubmitPayload.UpdateVehicleDetail -> {
                PolicySubmitRequest(
                    policyNo = payload.policyNo,
                    channel = payload.channel,
                    endoType = payload.endoType,
                    financeCompany = payload.financeCompany,
                    vehicleNumber = payload.vehicleNumber,
                    engineNumber=payload.engineNumber,
                    registrationNo = payload.registrationNo
                )
            }
        }

        // Two text parts go with the files. "Data" holds the request as JSON; "Document" holds a
        // JSON list of name and id pairs, one per document, in the same order as the documents.
        val filePart = mapOf(
            "Data" to  AppJsonHolder.moshi.adapter(PolicySubmitRequest::class.java).toJson(donePayload).toRequestBody(null),
            "Document" to  documents.map {  PolicySubmitDocumentData(
                    name = it.addedFile.name,
                    id = it.documentId
                ) }
            .run {
                // With no documents the part is sent as an empty string, not as "[]".
                if (isEmpty()) "" else  AppJsonHolder.moshi.adapter(List::class.java).toJson(this)
            }.toRequestBody(null)

        )

        // Only the first three documents get file parts, named "file1" to "file3". Later documents
        // still appear in the "Document" list but send no file. A missing document or file gives a
        // null part.
        val file1 = documents.getOrNull(0)?.addedFile?.file?.let {
            MultipartFileParts.createFilePart(it, "file1") }

        val file2 = documents.getOrNull(1)?.addedFile?.file?.let {
            MultipartFileParts.createFilePart(it, "file2") }

        val file3 = documents.getOrNull(2)?.addedFile?.file?.let {
            MultipartFileParts.createFilePart(it, "file3")

        }

        return handleFwdCallEither(
            retrofit,
            call ={ service.submitPolicy(filePart, file1, file2,file3) },
            { data ->
                // Pay mode codes are turned into their display labels; unknown codes become empty.
                val payMode = when (data.payMode) {
                    "101" -> "Cheque"
                    "103" -> "Credit Card"
                    else -> ""
                }
                // The arguments are positional, so their order must match the PolicySubmitResult
                // constructor. Every missing field becomes an empty string, never null.
                PolicySubmitResult(
                    data.address ?: "",
                    data.addressLine1 ?: "",
                    data.addressLine2 ?: "",
                    data.addressLine3 ?: "",
                    data.endoId ?: "",
                    data.endoMode ?: "",
                    data.policyId ?: "",
                    data.premium ?: "",
                    data.process ?: "",
                    payMode,
                    data.transactionId ?: ""
                )
            },
            FallbackErrorResultMapper
        )
    }

    /**
     * The response body and the error both pass through unchanged.
     */
    override suspend fun submitLifePolicyV2(payload: UpdateFrequencyPayloadV2): Either<AppException, Any> {
        payload.run {
            UpdatePaymentFrequencyRequestV2(
                nric = nric,
                fullName = fullName,
                email = email,
                dob = dob,
                gender = gender,
                smoker = smoker,
                mobile = mobile,
                policyNumber = policyNumber,
                quotationNo = quotationNo,
                productName = productName,
                productId = productId,
                cancelPolicy= cancelPolicy,
                answerValue = answerValue
            )
        }.let {
            // This return leaves submitLifePolicyV2 itself, not just the let block.
            return handleFwdCallEither(
                retrofit,
                call = {
                    service.submitLifeV2(it)
                },
                mapper = { result -> result },
                { error -> error },
            )
        }

    }
}
