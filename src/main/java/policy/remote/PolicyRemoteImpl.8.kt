package policy.remote

import app.api.PolicyService
import app.claim.mapper.ClaimMaidRequestMapper
import app.claim.mapper.ClaimApi
import app.claim.mapper.ClaimHistoryMapper
import app.claim.mapper.ClaimMapper
import app.claim.mapper.CyberMapper
import app.claim.mapper.LifeChangePayoutMapper
import app.claim.mapper.PolicyMapper
import app.session.SessionStorage
import app.dispatch.CoroutineDispatcherHolder
import app.errors.AppException
import app.multipart.MultipartFileParts
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import app.util.date.DateFormatter
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.policy.LifeChangePayoutPayload
import co.obsatix.domain.models.customer.policy.LifeChangePayoutResult
import co.obsatix.domain.models.customer.policy.LifePolicyStructure
import co.obsatix.domain.models.customer.policy.LifeStructureRequest
import com.belrelin.data.model.request.policy.SubmitLifeChangePayoutRequest
import com.belrelin.data.model.response.claim.ClaimStructureData
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import util.either.Either
import util.either.foldSuspend
import util.either.left
import java.io.File

class PolicyRemoteImpl(
    private val api: PolicyService,
    private val dispatcher: CoroutineDispatcherHolder,
    private val claimRemote: SessionStorage,
    private val claimMaidRequestMapper: ClaimMaidRequestMapper,
    private val claimHistoryMapper: ClaimHistoryMapper,
    private val claimMapper: ClaimMapper,
    private val policyMapper: PolicyMapper,
    private val claimService: CyberMapper,
    private val lifeChangePayoutMapper: LifeChangePayoutMapper,
    private val patientIdMapper: ClaimApi,
    private val cacheStore: DateFormatter,
    private val moshi: Moshi,
) : PolicyRemote {

    companion object {
        private const val LIFE_CHANGE_PAYOUT_METHOD_NEW = "N"
    }

    // Claim structure kept for a given region and claim type.
    class CachedClaimStructure(
        val region: String,
        val type: String,
        val structure: ClaimStructureData,
    )

    override suspend fun getLifeStructure(request: LifeStructureRequest): Either<AppException, LifePolicyStructure> {
        return handleFwdCallEither(
            dispatcher = dispatcher,
            block = { api.getLifeStructure(request) },
            map = policyMapper::toLifeStructureResult,
            fallback = FallbackErrorResultMapper
        )
    }

    /**
     * The request goes out as a JSON body built with Moshi plus a list of file parts, so the
     * mapper output must serialise through the SubmitLifeChangePayoutRequest adapter.
     */
    override suspend fun submitChangePayoutMethod(payload: LifeChangePayoutPayload): Either<AppException, LifeChangePayoutResult> {
        return handleFwdCallEither(
            dispatcher = dispatcher,
            block = {
                val requestAdapter = moshi.adapter(SubmitLifeChangePayoutRequest::class.java)
                val request = lifeChangePayoutMapper.toSubmitRequest(payload)
                val requestJson = requestAdapter.toJson(request)
                val requestBody = requestJson.toRequestBody("application/json".toMediaType())

                val fileParts = if (payload.payoutMethod == LIFE_CHANGE_PAYOUT_METHOD_NEW) {
                    // Payout method "N" is sent with no file parts, so any attachments in the
                    // payload are ignored for it.
                    emptyList()
                } else {
                    // Every other method sends each attachment as a part under the shared name
                    // "files". Single uploads use "file" instead.
                    payload.attachments.map { MultipartFileParts.toPart(it.file, name = "files") }
                }

                api.submitPayoutOption(requestBody, fileParts)
            },
            map = policyMapper::toLifeChangePayoutResult,
            fallback = FallbackErrorResultMapper
        )
    }

    /**
     * A null response, or a savedFilePath that is empty after trimming, throws instead of
     * returning a blank path to later steps.
     */
    override suspend fun uploadFileInsured(
        file: File,
    ): Either<AppException, String> = handleFwdCallEither(
        dispatcher = dispatcher,
        block = {
            val multipart = MultipartFileParts.toPart(file, name = "file")
            api.uploadClaimFile(file = multipart)
        },
        map = { response ->
            response?.savedFilePath
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?: throw AppException.Api(
                    code = AppConstants.ErrorCode.DEFAULT_ERROR_CODE,
                    message = "Server did not return savedFilePath"
                )
        },
        fallback = FallbackErrorResultMapper
    )

    override suspend fun submitTravelClaim(
        region: String,
        type: String,
        claimStepRecord: ClaimStepRecord,
    ): Either<AppException, String> {

        // A lookup error is passed on unchanged. A successful lookup with no stored structure for
        // this region and type ends the flow before any file is uploaded.
        return getCachedClaimStructure(region, type).foldSuspend(
            { error -> error.left() },
            { cachedStructure ->
                val structure = cachedStructure
                    ?: return@foldSuspend AppException.UnknownException(
                        "Travel claim structure not found for region=$region type=$type. Please restart the claim flow."
                    ).left()

                val selectedOptions = resolveSelectedFormSelectedOptions(claimStepRecord, structure)
                // This is null when the form has no CATEGORY_OF_CLAIM entry, and is passed on as
                // null.
                val selectedCategoryLabel = claimStepRecord.formList
                    .firstOrNull { it.apiKey == StringKeys.App.CATEGORY_OF_CLAIM }
                    ?.selectedOption

                // If the saved options no longer match the structure, the flow stops here, asking
                // the user to pick the category again.
                val selectedData = resolveSelectedClaimMaidData(
                    structure = structure,
                    selectedOptions = selectedOptions,
                    labelProvider = claimStepRecord.localizationHolder::get
                ) ?: return@foldSuspend AppException.UnknownException(
                    "Unable to resolve travel claim selection from saved options. Please pick the category again."
                ).left()

                // A missing PLACE_OF_LOSS_OCCURRED option stops submission before any upload or
                // email.
                val accidentDateValue = selectedOptions[StringKeys.App.PLACE_OF_LOSS_OCCURRED]
                    ?: return@foldSuspend AppException.UnknownException(
                        "Place of loss occurred is required before submitting the travel claim."
                    ).left()

                // Logs each step's outcome without changing it. Success values are cut to 140
                // characters, so long paths or payloads stay short in the log.
                fun Either<AppException, String>.logTravelFlow(step: String): Either<AppException, String> =
                    this.onFailure { error ->
                        PlatformLogger.e(
                            tag = "TravelClaimFlow",
                            message = "$step failed: ${error.message}"
                        )
                    }.onSuccess { value ->
                        PlatformLogger.i(
                            tag = "TravelClaimFlow",
                            message = "$step success: ${value.take(140)}"
                        )
                    }

                // The email error becomes an UnknownException, using its instance first, then its
                // message, then a fixed text.
                val flowDependencies = TravelClaimFlowDependencies(
                    uploadFileInsured = { file -> uploadFileInsured(file) },
                    sendClaimEmail = { request ->
                        claimService.sendClaimEmail(request).mapLeft { error ->
                            AppException.UnknownException(
                                error.instance ?: error.message ?: "Failed to send travel claim email"
                            )
                        }
                    },
                    saveClaimToApi = { apiRequest -> claimRemote.saveUserLastClaimSubmission(apiRequest) },
                    saveClaimToLocal = { payload -> saveClaimSubmissionRecord(payload) },
                    fileUtil = { value -> value.safeFileName() },
                    currentEpochMillis = epoch::currentEpochMillis,
                    onStepResult = Either<AppException, String>::logTravelFlow
                )

                // The overall result is logged under step "wst", in addition to the per-step
                // logging done through onStepResult.
                investigateTravelClaim(
                    selectedData = selectedData,
                    selectedOptions = selectedOptions,
                    accidentDateValue = accidentDateValue,
                    categoryLabel = selectedCategoryLabel,
                    formData = claimStepRecord.formList,
                    policy = claimStepRecord.policy,
                    dependencies = flowDependencies
                ).logTravelFlow(step = "wst")
            }
        )
    }

}
