/*
 * Turns policy, claim, e-card, payout and cyber payloads into PolicyService calls and maps each
 * response body into a domain model. Most calls are wrapped by handleFwdCallEither against
 * retrofit, so results come back as Either. The claim submissions that take region and type first
 * get a claim structure through getCachedClaimStructure, which reuses the single slot that
 * getClaimStructure fills. They then build a request with the main token from session storage.
 * Multipart submissions serialize that request with the class's own moshi and attach the record's
 * added files through collectAddedFiles. A few passthrough methods return the raw service result
 * with no Either wrapping.
 */
package policy.remote

import android.content.Context
import app.api.PolicyService
import app.claim.mapper.ClaimApi
import app.claim.mapper.ClaimHistoryMapper
import app.claim.mapper.ClaimMaidRequestMapper
import app.claim.mapper.ClaimMapper
import app.claim.mapper.ClaimTravelRequestMapper
import app.claim.mapper.CyberMapper
import app.claim.mapper.DateAwareMapper
import app.claim.mapper.LifeChangePayoutMapper
import app.claim.mapper.ListMerger
import app.claim.mapper.PolicyMapper
import app.errors.AppException
import app.network2.ErrorResultMapper
import app.network2.FallbackErrorResultMapper
import app.network2.handleCallEither
import app.network2.handleFwdCallEither
import app.session.SessionStorage
import app.util.date.DateFormats
import app.util.date.DateFormatter
import app.util.period.DatePeriodUtil
import co.obsatix.domain.models.claim.history.ClaimHistory
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.structure.ClaimStructure
import co.obsatix.domain.models.customer.Attention
import co.obsatix.domain.models.customer.document.DocList
import co.obsatix.domain.models.customer.document.Document
import co.obsatix.domain.models.customer.policy.AdditionalInfo
import co.obsatix.domain.models.customer.policy.Address
import co.obsatix.domain.models.customer.policy.AnswerDetailField
import co.obsatix.domain.models.customer.policy.AnswerField
import co.obsatix.domain.models.customer.policy.AttentionRequestParam
import co.obsatix.domain.models.customer.policy.Bank
import co.obsatix.domain.models.customer.policy.INVALID_ADDRESS
import co.obsatix.domain.models.customer.policy.LifeChangePayoutPayload
import co.obsatix.domain.models.customer.policy.LifeChangePayoutResult
import co.obsatix.domain.models.customer.policy.LifePolicy
import co.obsatix.domain.models.customer.policy.LifePolicyStructure
import co.obsatix.domain.models.customer.policy.LifeStructureRequest
import co.obsatix.domain.models.customer.policy.MaidPolicyDetail
import co.obsatix.domain.models.customer.policy.PayoutMethod
import co.obsatix.domain.models.customer.policy.PayoutMethodSection
import co.obsatix.domain.models.customer.policy.PayoutPolicy
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.PolicyDetail
import co.obsatix.domain.models.customer.policy.PolicyIssuePayload
import co.obsatix.domain.models.customer.policy.PolicyRule
import co.obsatix.domain.models.customer.policy.PolicySubmitDocument
import co.obsatix.domain.models.customer.policy.PolicySubmitPayload
import co.obsatix.domain.models.customer.policy.PolicySubmitResult
import co.obsatix.domain.models.customer.policy.SubQuestionField
import co.obsatix.domain.models.customer.policy.UpdateFrequencyPayloadV2
import co.obsatix.domain.models.customer.policy.UpdatePatientIdData
import co.obsatix.domain.models.customer.policy.UpdatePatientIdPayload
import co.obsatix.domain.models.customer.policy.cyber.CyberContentPayload
import co.obsatix.domain.models.customer.policy.cyber.CyberInsuranceContent
import co.obsatix.domain.models.customer.policy.cyber.CyberRedeemPayload
import co.obsatix.domain.models.ecard.InsuredDetail
import co.obsatix.domain.models.ecard.InsuredPerson
import co.obsatix.domain.models.ecard.activation.ActivatePayload
import co.obsatix.domain.models.ecard.activation.ActivateResult
import co.obsatix.domain.models.ecard.activation.CheckActivation
import co.obsatix.domain.models.ecard.activation.CheckActivationPayload
import com.belrelin.data.datasource.remote.policy.ClaimantTypeAdapter
import com.belrelin.data.datasource.remote.policy.DialogTypeAdapter
import com.belrelin.data.datasource.remote.policy.FieldAdapter
import com.belrelin.data.datasource.remote.policy.InputTypeAdapter
import com.belrelin.data.datasource.remote.policy.StructureAdapter
import com.belrelin.data.datasource.remote.policy.StructureTypeAdapter
import com.belrelin.data.model.request.claim.maid.ClaimMaidRequest
import com.belrelin.data.model.request.claim.travel.ClaimTravelRequest
import com.belrelin.data.model.request.customer.DocListRequestParam
import com.belrelin.data.model.request.ecard.CheckActivationRequest
import com.belrelin.data.model.request.ecard.InsuredDetailRequest
import com.belrelin.data.model.request.policy.CyberRedeemRequest
import com.belrelin.data.model.request.policy.LifePolicyRequest
import com.belrelin.data.model.request.policy.PaymentDetails
import com.belrelin.data.model.request.policy.PolicyCustomerRequest
import com.belrelin.data.model.request.policy.PolicyHolderDetails
import com.belrelin.data.model.request.policy.PolicyIssueRequest
import com.belrelin.data.model.request.policy.PolicyRuleRequest
import com.belrelin.data.model.request.policy.PolicySubmitDocumentData
import com.belrelin.data.model.request.policy.PolicySubmitRequest
import com.belrelin.data.model.request.policy.SubmitLifeChangePayoutRequest
import com.belrelin.data.model.request.policy.UpdatePatientIdRequest
import com.belrelin.data.model.request.policy.UpdatePaymentFrequencyRequestV2
import com.belrelin.data.model.response.FwdResponse
import com.belrelin.data.model.response.customer.policy.PoliciesData
import com.belrelin.data.model.response.policy.LifePolicyData
import com.belrelin.data.model.response.policy.PolicyDetailData
import co.obsatix.domain.models.customer.policy.Policies
import com.belrelin.data.model.response.claim.ClaimStructureData
import com.belrelin.data.model.response.customer.document.DocListData
import com.belrelin.data.model.response.ecard.CheckActivationData
import com.belrelin.data.model.response.policy.UpdatePatientIdResponse
import com.squareup.moshi.Moshi
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.claim.mapper.parseClaimantType
import app.claim.mapper.toStructure
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Retrofit
import util.either.Either
import util.either.Either.Left
import util.either.Either.Right
import util.either.left
import network.AppJsonHolder
import network.MultipartFileParts

/**
 * The three submit methods build the same ClaimMaidRequest from structure, record, policy and
 * token, and differ only in the PolicyService endpoint they call.
 *
 * As a singleton, one instance and its cachedClaimStructure are shared by every caller in the
 * injector component.
 *
 * Every call goes through handleFwdCallEither with retrofit and returns an Either. Failures come
 * back as AppException through FallbackErrorResultMapper instead of being thrown.
 *
 * Remote source for policy data that wraps PolicyService calls in Either results.
 */
// Remote data source for policy and claim calls.
@Singleton
class PolicyRemoteImpl @Inject constructor(
    private val service: PolicyService,
    internal val retrofit: Retrofit,
    mhcRetrofit: Retrofit,
    private val claimMapper: ClaimMapper,
    context: Context,
    private val preferenceStorage: SessionStorage,
    private val claimInsuredPARequestMapper: ClaimHistoryMapper,
    internal val claimTravelRequestMapper: ClaimTravelRequestMapper,
    private val policyMapper: PolicyMapper,
    private val cyberMapper: CyberMapper,
    private val policyRuleMapper: DateAwareMapper,
    private val sumbitLifeChangePayoutMapper: LifeChangePayoutMapper,
    private val patientIdMapper: ClaimApi,
    internal val claimMaidRequestMapper: ClaimMaidRequestMapper,
    private val dateFormatter: DateFormatter,
) : PolicyRemote {

    // The merged pieces of this class name the same dependencies under their own names.
    internal val api: PolicyService = service
    /**
     * Used only by getInsurerPolicyTypes for its cached policy-type flow. Claim structures are
     * kept in cachedClaimStructure, not here.
     */
    private val cacheStore = CacheStore()
    /**
     * This is the same SessionStorage object as sessionStorage below. The claim submit methods
     * read the main token through it and getPolicyDetail reads the profile through it. A token
     * missing from storage makes their !! throw before any request is built.
     */
    internal val claimRemote: SessionStorage = preferenceStorage
    /**
     * activate uses this for the e-card start and end dates. checkActivation calls DateFormatter's
     * own convertDate instead, and getClaimHistory and getPolicyDetail go through policyMapper's
     * dateFormatter.
     */
    private val dateConverter: DateFormatter = dateFormatter
    private val sessionStorage: SessionStorage = preferenceStorage
    internal val claimHistoryMapper: ClaimHistoryMapper = claimInsuredPARequestMapper
    private val claimService: CyberMapper = cyberMapper
    /**
     * requestLifeChangePayout builds its submit request through this mapper.
     */
    private val lifeChangePayoutMapper: LifeChangePayoutMapper = sumbitLifeChangePayoutMapper


    /*----------------------------------------------- HOME + CAR -----------------------------------------------*/
    suspend fun submitInsuredAaClaim(data: ClaimMaidRequest) =
        api.saveApplication(data)

    /**
     * A structure lookup failure is passed through as the same Left. On success the structure,
     * record, policy and main token are mapped into a ClaimMaidRequest, sent to saveApplication,
     * and the response body is returned unchanged. The mapping and the mainToken read run before
     * handleFwdCallEither is entered, so a null token throws to the caller.
     */
    suspend fun submitHomeClaim(
        data: Either<AppException, ClaimStructureData>,
        claimStepRecord: ClaimStepRecord,
        policy: Policy
    ): Either<AppException, Any?> {
        return data.fold(
            { Either.Left(it) },
            { structureData ->
                claimMaidRequestMapper.map(
                    structureData,
                    claimStepRecord,
                    policy,
                    claimRemote.mainToken!!
                ).let { request ->
                    handleFwdCallEither(
                        retrofit,
                        { api.saveApplication(request) },
                        { it },
                        FallbackErrorResultMapper
                    )
                }
            }
        )
    }

    /**
     * Hands cacheStore a PolicyTypesCache key, the serializer and a 30-day period; the block
     * receives the cached value and whether a cache exists. On failure the fallback returns the
     * cached value when there is one, otherwise the incoming value. The fallback error mapper
     * always reports KnownException with FORBIDDEN, and ErrorResultMapper is passed as the
     * errorResultMapper.
     */
    suspend fun getInsurerPolicyTypes() = cacheStore.flowable(
        PolicyTypesCache(), PolicyType.Type.serializer(), DateUtil.periodOfDays(30L)
    ) { policyType, hasCache ->
        flow {
            // hasCache decides the source: true re-emits the cached policyType without a request,
            // false makes one getPolicyTypes call.
            emit(if (hasCache) policyType else api.getPolicyTypes())
        }.handleFwdCall(
            retrofit,
            fallback = { policyType ?: it },
            fallbackErrorResultMapper = {
                KnownException(StatusCodes.FORBIDDEN)
            },
            errorResultMapper = ErrorResultMapper
        )
    }

    /*----------------------------------------------- TRAVEL -----------------------------------------------*/
    suspend fun submitInsuredCovidTravelClaim(
        data: Either<AppException, ClaimStructureData>,
        claimStepRecord: ClaimStepRecord,
    ): Either<AppException, Any?> {
        // Left is passed through unchanged. On Right the structure and record are mapped into a
        // ClaimTravelRequest with the main token, then sent as a JSON body together with the
        // record's added files. Unlike the home and maid paths, no policy is needed.
        return data.fold(
            { Either.Left(it) },
            { structureData ->
                claimTravelRequestMapper.map(
                    structureData,
                    claimStepRecord,
                    claimRemote.mainToken!!
                ).let { request ->
                    handleFwdCallEither(
                        retrofit,
                        {
                            // Serialization runs inside the call block and uses this class's
                            // moshi, which carries the claim adapters, rather than
                            // AppJsonHolder.moshi.
                            val claimTravelRequest = moshi
                                .adapter(ClaimTravelRequest::class.java)
                                .toJson(request)

                            // The JSON goes as an application/json body next to the file parts. A
                            // record with no added files gives an empty part list.
                            val requestBody = claimTravelRequest.toRequestBody("application/json".toMediaType())
                            api.submitInsuredTravelC19Claim(requestBody, collectAddedFiles(claimStepRecord))
                        },
                        { it },
                        FallbackErrorResultMapper
                    )
                }
            }
        )
    }

    /*----------------------------------------------- MAID -----------------------------------------------*/
    suspend fun submitInsuredMaidClaim(
        policy: Policy,
        data: ClaimStructureData,
        claimStepRecord: ClaimStepRecord
    ): Either<AppException, Any?> {
        // Takes an already resolved structure rather than an Either, so there is no Left branch to
        // pass through. The mapped ClaimMaidRequest goes to saveMaidApplication as an object with
        // no file parts, and the body is returned unchanged.
        return claimMaidRequestMapper.map(
            data,
            claimStepRecord,
            policy,
            claimRemote.mainToken!!
        ).let { request ->
            handleFwdCallEither(
                retrofit,
                { api.saveMaidApplication(request) },
                { it },
                FallbackErrorResultMapper
            )
        }
    }

    /*----------------------------------------------- PA -----------------------------------------------*/
    suspend fun submitInsuredPAClaim(
        data: Either<AppException, ClaimStructureData>,
        claimStepRecord: ClaimStepRecord
    ): Either<AppException, Any?> {
        // Sends the ClaimStructureData itself as JSON, not a mapped request, so no token, policy
        // or request mapper is involved; the record only supplies its added files. A Left
        // structure result is returned unchanged and nothing is sent.
        return data.fold(
            { Either.Left(it) },
            { structureData ->
                val requestBody = moshi
                    .adapter(ClaimStructureData::class.java)
                    .toJson(structureData)
                    .toRequestBody("application/json".toMediaType())

                handleFwdCallEither(
                    retrofit,
                    { api.submitInsuredPaClaimV2(requestBody, collectAddedFiles(claimStepRecord)) },
                    { it },
                    FallbackErrorResultMapper
                )
            }
        )
    }

    /**
     * This method and the three below hand back whatever the service returns, with no Either
     * wrapping or error mapping. A caller must handle the raw result and any thrown error itself.
     */
    suspend fun getInsuredPaClaimForms(productName: String) =
        api.getInsuredPaFormStart(productName)

    suspend fun getInsuredPaClaimTicket() = api.getInsuredPaClaimTicket()

    suspend fun getInsuredPlanList() = api.getMaidInsurerPlanList()

    suspend fun getPaClaimPartnerDetail() = api.getPaClaimPartnerDetail()

    /*----------------------------------------------- ECARD -----------------------------------------------*/
    suspend fun activate(
        payload: ActivatePayload,
    ) = payload.let {
        // Every text field goes as its own multipart/form-data body. fullName, policyNo, groupPlan
        // and nric are required, and a null one throws from !! inside the call block. policyType,
        // isSG and isSeeDoctorOverseas are sent as their toString text, so true becomes "true".
        // date may be null and is then passed on as null.
        handleFwdCallEither(
            retrofit,
            {
                // The image is optional. With no file the part is null; otherwise it is a form
                // part named image that carries the file's own name.
                val image = it.image?.asRequestBody("multipart/form-data".toMediaType())
                    ?.let { requestBody ->
                        MultipartBody.Part.createFormData(
                            "image", it.image?.name, requestBody
                        )
                    }
                // Start and end dates are rewritten from DateFormats.sourceFormat to targetFormat
                // before sending. All values are positional, so their order here has to match the
                // activateEcard parameter order.
                api.activateEcard(
                    it.fullName!!.toRequestBody("multipart/form-data".toMediaType()),
                    it.policyNo!!.toRequestBody("multipart/form-data".toMediaType()),
                    it.groupPlan!!.toRequestBody("multipart/form-data".toMediaType()),
                    it.nric!!.toRequestBody("multipart/form-data".toMediaType()),
                    it.policyType.toString().toRequestBody("multipart/form-data".toMediaType()),
                    dateConverter.convertDate(
                        it.policyStartDate, DateFormats.sourceFormat,
                        DateFormats.targetFormat
                    ).toRequestBody("multipart/form-data".toMediaType()),
                    dateConverter.convertDate(
                        it.policyEndDate, DateFormats.sourceFormat,
                        DateFormats.targetFormat
                    ).toRequestBody("multipart/form-data".toMediaType()),
                    it.date?.toRequestBody("multipart/form-data".toMediaType()),
                    it.isSG.toString().toRequestBody("multipart/form-data".toMediaType()),
                    it.isSeeDoctorOverseas.toString()
                        .toRequestBody("multipart/form-data".toMediaType()),
                    image
                )
            },
            { it },
            FallbackErrorResultMapper
        )
    }

    /**
     * Raw passthrough like the PA helpers above, with no Either wrapping.
     */
    suspend fun getEcardFile(eCardNumber: String) = api.getEcardFile(eCardNumber)

    companion object {
        // requestLifeChangePayout compares payoutMethod with this value and sends no attachments
        // when it matches.
        private const val LIFE_CHANGE_PAYOUT_METHOD_NEW = "N"
        // Wraps a file as a multipart/form-data part under the form name file, using the file's
        // own name as the filename.
        private fun File.createMultipartBodyPart(): MultipartBody.Part {
            val requestBody = asRequestBody("multipart/form-data".toMediaType())
            return MultipartBody.Part.createFormData("file", name, requestBody)
        }
    }


    /**
     * This path reads the token with getMainToken() instead of the mainToken property. It
     * serializes the ClaimMaidRequest to JSON inside the call block and posts it to submitApClaim
     * with the record's added files, and the body mapper passes the response through.
     */
    suspend fun submitLifePAClaim(claimStructure: Either<AppException, ClaimStructureData>, record: ClaimStepRecord, policy: Policy): Either<AppException, Any> {
        return claimStructure.fold(
            { error -> Either.Left(error) },
            { structure ->
                val token = claimRemote.getMainToken()!!
                // Token lookup and mapping happen before handleFwdCallEither is entered, so a null
                // token or a mapper exception is thrown to the caller rather than returned as a
                // Left.
                val request = claimMaidRequestMapper.map(structure, record, policy, token)

                retrofit.handleFwdCallEither(
                    {
                        val jsonRequest = moshi.adapter(ClaimMaidRequest::class.java).toJson(request)
                        val requestBody = jsonRequest.toRequestBody("application/json".toMediaType())
                        val files = collectAddedFiles(record)
                        api.submitApClaim(requestBody, files)
                    },
                    { body -> body }, // Return raw string
                    FallbackErrorResultMapper
                )
            }
        )
    }

    /**
     * Same flow as submitLifePAClaim, but it posts to submitMaidClaimV2. A structure Left is
     * returned without contacting the service.
     */
    suspend fun submitMaidClaim(claimStructure: Either<AppException, ClaimStructureData>, record: ClaimStepRecord, policy: Policy): Either<AppException, Any> {
        return claimStructure.fold(
            { error -> Either.Left(error) },
            { structure ->
                val token = claimRemote.getMainToken()!!
                val request = claimMaidRequestMapper.map(structure, record, policy, token)

                retrofit.handleFwdCallEither(
                    {
                        val jsonRequest = moshi.adapter(ClaimMaidRequest::class.java).toJson(request)
                        val requestBody = jsonRequest.toRequestBody("application/json".toMediaType())
                        val files = collectAddedFiles(record)
                        api.submitMaidClaimV2(requestBody, files)
                    },
                    { body -> body }, // Return raw string
                    FallbackErrorResultMapper
                )
            }
        )
    }

    /**
     * Same flow again, posting to submitPaClaimV2. submitPaClaimLambda further down sends the same
     * request shape to the same endpoint.
     */
    suspend fun submitPAClaim(claimStructure: Either<AppException, ClaimStructureData>, record: ClaimStepRecord, policy: Policy): Either<AppException, Any> {
        return claimStructure.fold(
            { error -> Either.Left(error) },
            { structure ->
                val token = claimRemote.getMainToken()!!
                val request = claimMaidRequestMapper.map(structure, record, policy, token)

                retrofit.handleFwdCallEither(
                    {
                        val jsonRequest = moshi.adapter(ClaimMaidRequest::class.java).toJson(request)
                        val requestBody = jsonRequest.toRequestBody("application/json".toMediaType())
                        val files = collectAddedFiles(record)
                        api.submitPaClaimV2(requestBody, files)
                    },
                    { body -> body },
                    FallbackErrorResultMapper
                )
            }
        )
    }


    /**
     * One-slot cache keyed by region and type. It is assigned only inside getClaimStructure's body
     * mapper, so each fetch replaces the previous entry whatever its keys were.
     */
    private var cachedClaimStructure: CachedClaimStructure? = null

    override suspend fun getClaimStructure(
        claimId: String,
        claimType: String,
    ): Either<AppException, Pair<ClaimStructure, ClaimStructureData>> {
        // Blank parts are left out of the path and the type is lowercased. Example: claimId "SG"
        // and claimType "Travel" give /v1/policy/claimStructure/SG/travel. A blank claimId gives
        // /v1/policy/claimStructure/travel, and both blank give the bare
        // /v1/policy/claimStructure.
        val relativePath = buildString {
            append("/v1/policy/claimStructure")
            if (!claimId.isBlank()) append("/${claimId}")
            if (!claimType.isBlank()) append("/${claimType.lowercase()}")
        }
        // The cache stores claimId as region and claimType in its original case as type. A later
        // lookup with "travel" therefore does not match an entry stored under "Travel" and fetches
        // again.
        return handleFwdCallEither(
            retrofit,
            { api.getClaimStructure(relativePath) },
            { data ->
                // 缓存原始数据
                cachedClaimStructure = CachedClaimStructure(
                    type      = claimType,
                    region    = claimId,
                    structure = data,
                )
                // The domain ClaimStructure gets defaults for missing parts: an empty product,
                // zero steps and no structures. The raw data is returned beside it because the
                // request mappers work from ClaimStructureData, not from the domain form.
                val claimantType = parseClaimantType(data.claimantType)
                ClaimStructure(
                    data.product ?: "",
                    data.steps ?: 0,
                    data.structures?.map { it.toStructure() } ?: emptyList(),
                    claimantType,
                ) to data
            },
            FallbackErrorResultMapper,
        )
    }

    /**
     * Each person in the response's lanlaRia list becomes an InsuredPerson with its full name and
     * nric. The nric stored on the result is the one passed in, not one read from the response.
     */
    override suspend fun getInsuredDetail(nric: String, policyNo: String) =
        InsuredDetailRequest(nric, policyNo).let {
            handleFwdCallEither(retrofit, { api.getInsuredDetail(it) }, { data ->
                InsuredDetail(data.lanlaRia.map { p -> InsuredPerson(p.fullName, p.nric) }, data.isGroupPolicy, data.policyNo, nric)
            }, FallbackErrorResultMapper)
        }

    /**
     * Used by submitPAClaim once a structure is known. It builds the ClaimMaidRequest with named
     * arguments, posts it to submitPaClaimV2 as JSON plus the added files, and returns the
     * response string unchanged.
     */
    private suspend fun submitPaClaimLambda(
        claimStructure: ClaimStructureData,
        record: ClaimStepRecord,
        policy: Policy,
    ): Either<AppException, String> {
        val bearer = claimRemote.getMainToken()!!
        val body: ClaimMaidRequest = claimMaidRequestMapper.map(
            claimStructure = claimStructure,
            record = record,
            policy = policy,
            mainToken = bearer,
        )
        // Wrapped in a suspend lambda so serialization and file collection run inside
        // handleFwdCallEither. The token read and mapping above run before it and can throw past
        // it.
        val paClaimFileCall = suspend {
            val json = moshi.adapter(ClaimMaidRequest::class.java).toJson(body)
            val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
            val fileParts = collectAddedFiles(record)
            api.submitPaClaimV2(requestBody, fileParts)
        }
        return handleFwdCallEither(
            retrofit,
            paClaimFileCall,
            { loa -> loa },
            FallbackErrorResultMapper,
        )
    }

    /**
     * Travel counterpart of submitPaClaimLambda, used by submitTravelClaim. No policy is needed:
     * the request is a ClaimTravelRequest, and it goes to submitTravelClaim with the record's
     * added files.
     */
    private suspend fun submitTravelClaimLambda(
        claimStructure: ClaimStructureData,
        record: ClaimStepRecord,
    ): Either<AppException, String> {
        val bearer = claimRemote.getMainToken()!!
        val body: ClaimTravelRequest = claimTravelRequestMapper.map(
            claimStructure = claimStructure,
            record = record,
            mainToken = bearer,
        )

        val travelClaimFileCall = suspend {
            val json = moshi.adapter(ClaimTravelRequest::class.java).toJson(body)
            val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
            val fileParts = collectAddedFiles(record)
            api.submitTravelClaim(requestBody, fileParts)
        }

        return handleFwdCallEither(
            retrofit,
            travelClaimFileCall,
            { loa -> loa },
            FallbackErrorResultMapper,
        )
    }

    /**
     * Wraps the given error in a Left whose value type is Nothing, so it fits any
     * Either<AppException, T>.
     */
    private fun submitTravelClaimResultLambda(error: AppException): Either<AppException, Nothing> = Left(error)

    /**
     * Error mapper for updatePatientId. A null response or any errorCode other than 0 becomes an
     * ApiError; a missing message, title or code falls back to a generic message, "Error" and -1.
     * Example: errorCode 0 gives a Right holding a bare Any(), while errorCode 5 with no message
     * gives an ApiError with code 5 and the generic text.
     */
    object ResponseResultMapper : (FwdResponse<*>?) -> Either<AppException.ApiError, Any> {
        override fun invoke(response: FwdResponse<*>?): Either<AppException.ApiError, Any> {
            if (response == null || response!!.errorCode != 0) {
                return Left(
                    AppException.ApiError(
                        message = response?.errorMsg ?: "Something went wrong. Please try again.",
                        title = response?.errorTitle ?: "Error",
                        errorCode = response?.errorCode ?: -1,
                    ),
                )
            }
            return Right(Any())
        }
    }


    class ClaimStructureCache(
        val region: String,
        val type: String,
        val structure: ClaimStructureData
    )

    private var claimStructureCache: ClaimStructureCache? = null

    /**
     * The claim adapters, each built on claimMapper, are on this instance only, ahead of
     * AppJsonHolder.moshi's, which serialize the submit requests (SubmitTravelSend).
     */
    internal val moshi: Moshi = AppJsonHolder.moshi.newBuilder()
        .add(StructureAdapter(claimMapper))
        .add(ClaimantTypeAdapter(claimMapper))
        .add(StructureTypeAdapter(claimMapper))
        .add(DialogTypeAdapter(claimMapper))
        .add(InputTypeAdapter(claimMapper))
        .add(FieldAdapter(claimMapper))
        .build()

    /**
     * Gathers the upload-document step's files first, then the payment step's, and a missing
     * attachment adds nothing. Every added file becomes one part under the form name files.
     * Example: two upload entries with 2 and 0 added files plus one payment entry with 1 give
     * three parts, in that order. An empty record gives an empty list.
     */
    internal fun collectAddedFiles(record: ClaimStepRecord): ArrayList<MultipartBody.Part> {
        val allFiles = (record.uploadDocStep.attachment?.files ?: emptyList()) +
                (record.paymentStep.attachment?.files ?: emptyList())
        return ArrayList(
            allFiles.filter { it.addedFiles.isNotEmpty() }
                .flatMap { it.addedFiles }
                .map { MultipartFileParts.toPart(it.file, "files") }
        )
    }

    /**
     * Turns the payload subtype into one PolicySubmitRequest. It then sends that request as a Data
     * part, together with a Document list part and up to three file parts, and maps the response
     * into PolicySubmitResult.
     */
    override suspend fun submitPolicy(
        payload: PolicySubmitPayload,
        documents: List<PolicySubmitDocument>
    ): Either<AppException, PolicySubmitResult>{
      // Each branch fills only the fields its endorsement uses and leaves the others to
      // PolicySubmitRequest's defaults. The when expression has no else, so every payload subtype
      // needs its own branch here.
      val donePayload  = when(payload){
            is PolicySubmitPayload.CancelPolicy -> {
                // Cancellation sends the new end date together with the claim flag, the reason
                // code, the free-text reason and whether a new policy is being bought.
                PolicySubmitRequest(
                    policyNo = payload.policyNo,
                    channel = payload.channel,
                    endoType = payload.endoType,
                    haveClaim = payload.haveClaim,
                    newEndDate = payload.newEndDate,
                    cancellationReason = payload.reason,
                    cancellationReasonText = payload.reasonText,
                    buyingNew = payload.buyingNew
                )
            }

            is PolicySubmitPayload.ChangeEndDate -> {
                // Here the payload's reason goes to reason and its claim flag to anyClaim,
                // while CancelPolicy uses cancellationReason and haveClaim.
                PolicySubmitRequest(
                    policyNo = payload.policyNo,
                    channel = payload.channel,
                    endoType = payload.endoType,
                    anyClaim = payload.anyClaim,
                    newEndDate = payload.newEndDate,
                    currentCountry = payload.currentCountry,
                    reason = payload.reason,
                    anyMedication = payload.anyMedication,
                    claimFor = payload.claimFor,
                    medicalCondition = payload.medicalCondition
                )
            }

            is PolicySubmitPayload.ChangeStartDate -> {
                // A start-date change sends only the new start date beside the common policy
                // number, channel and endorsement type.
                PolicySubmitRequest(
                    policyNo = payload.policyNo,
                    channel = payload.channel,
                    endoType = payload.endoType,
                    newStartDate = payload.newStartDate
                )
            }

            is PolicySubmitPayload.UpdateTravelDetail -> {
                // Travel detail updates send both new dates and the region.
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
                // Vehicle updates send the finance company and the vehicle, engine and
                // registration numbers, with no dates.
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

        // Both text parts are built with a null media type. Data holds the request JSON from the
        // shared AppJsonHolder moshi, not this class's extended one. Document holds a JSON array
        // of file name and document id entries.
        val filePart = mapOf(
            "Data" to  AppJsonHolder.moshi.adapter(PolicySubmitRequest::class.java).toJson(donePayload).toRequestBody(null),
            "Document" to  documents.map {  PolicySubmitDocumentData(
                    fileName = it.addedFile.name,
                    documentId = it.documentId
                ) }
            .run {
                // An empty document list sends an empty string rather than an empty JSON array.
                if (isEmpty()) "" else  AppJsonHolder.moshi.adapter(List::class.java).toJson(this)
            }.toRequestBody(null)

        )

        // Files are matched to documents by position: the first three documents become file1,
        // file2 and file3, and a missing index or file gives a null part. A fourth document still
        // appears in the Document list, but no file part is made for it.
        val file1 = documents.getOrNull(0)?.addedFile?.file?.let {
            MultipartFileParts.toPart(it, "file1") }

        val file2 = documents.getOrNull(1)?.addedFile?.file?.let {
            MultipartFileParts.toPart(it, "file2") }

        val file3 = documents.getOrNull(2)?.addedFile?.file?.let {
            MultipartFileParts.toPart(it, "file3")

        }

        // service and api refer to the same injected PolicyService, so this call goes to that
        // object directly.
        return handleFwdCallEither(
            retrofit,
            { service.submitPolicy(filePart, file1, file2,file3) },
            { data ->
                // Pay mode codes are turned into their display labels; unknown codes become empty.
                val payMode = when (data.payMode) {
                    "101" -> "Cheque"
                    "103" -> "Credit Card"
                    else -> ""
                }
                // Missing strings in the response become empty strings; payMode is already the
                // mapped label.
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
     * The response body passes through unchanged; errors go through FallbackErrorResultMapper.
     */
    override suspend fun updateFrequency(payload: UpdateFrequencyPayloadV2): Either<AppException, Any> {
        // Copies the V2 payload field by field into the request object that the call block sends
        // to submitLifeV2.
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
            return handleFwdCallEither(
                retrofit,
                {
                    service.submitLifeV2(it)
                },
                { result -> result },
                FallbackErrorResultMapper,
            )
        }

    }


    /**
     * Takes the cached structure for region and type. On success it hands the structure, the claim
     * and the policy to SubmitFamilyPAClaimStepLambda, and a lookup Left is returned as is.
     */
    override suspend fun submitFamilyPAClaim(
        region: String,
        type: String,
        claim: ClaimStepRecord,
        policy: Policy,
    ): Either<AppException, String> =
        getCachedClaimStructure(region, type).foldSuspend(
            fnR = { SubmitFamilyPAClaimStepLambda(it, claim, policy) },
            fnL = { Either.Left(it) }
        )

    /**
     * Runs the structure fetch on Dispatchers.IO and keeps only the raw ClaimStructureData. The
     * fetch also refreshes cachedClaimStructure through getClaimStructure.
     */
    suspend fun fetchClaimStructure(region: String, type: String): Either<AppException, ClaimStructureData> = withContext(Dispatchers.IO) {
        getClaimStructure(region, type).map { it.second }
    }

    /**
     * The request combines the policy's identifiers with the profile's customer list. With no
     * profile stored, the list is empty and the call still goes out.
     */
    override suspend fun getLifePolicy(policy: Policy): Either<AppException, LifePolicy> {
        val profile = sessionStorage.getProfile()
        val request = LifePolicyRequest(
            policyNumber = policy.policyNumber,
            systemId = policy.systemId,
            policyCId = policy.policyCId,
            customerId = policy.customerId,
            umbrellaPolicyNo = policy.umbrellaPolicyNo,
            planName = policy.name,
            planCat = policy.planCat,
            customers = profile?.customers ?: listOf()
        )
        return handleFwdCallEither(
            retrofit,
            {
                api.getLifePolicyDetail(request)
            },
            {
                // mapLifePolicy fills the scalar fields and leaves the structure slot null.
                mapLifePolicy(it)
            },
            FallbackErrorResultMapper
        )
    }

    /**
     * The body goes through mapPolicyOverview, which splits the policies into active and expired
     * lists.
     */
    override suspend fun getPolicies() = handleFwdCallEither(
        retrofit,
        {
            api.getPolicies()
        },
        {
            mapPolicyOverview(it)
        },
        FallbackErrorResultMapper
    )

    /**
     * Both directions go through cyberMapper: it builds the request from the payload and turns the
     * response into CyberInsuranceContent.
     */
    override suspend fun getCyberContent(payload: CyberContentPayload): Either<AppException, CyberInsuranceContent> {
        return handleFwdCallEither(
            retrofit,
            {
                api.getCyberContent(cyberMapper.toCyberContentRequest(payload))
            },
            { data ->
                cyberMapper.toCyberInsuranceContent(data)
            },
            FallbackErrorResultMapper
        )
    }

    /**
     * Returns the raw insurance detail paired with a policy number through mapPolicyInfo. The
     * detail itself is not converted into a domain model.
     */
    suspend fun fetchPolicyInfo(policyNo: String, poid: String) = handleFwdCallEither(
        retrofit,
        { api.getInsuranceDetail(com.belrelin.data.model.request.policy.InsuranceDetailBody(policyNo, poid)) },
        { mapPolicyInfo(it, policyNo) },
        FallbackErrorResultMapper
    )

    // Reuses the last fetched claim structure when region and type match.
    private suspend fun getCachedClaimStructure(region: String, type: String): Either<AppException, ClaimStructureData> {
        // Keys are compared exactly and case-sensitively. On a miss the structure is fetched,
        // which also replaces the single cached entry, so alternating between two region and type
        // pairs fetches every time.
        cachedClaimStructure?.let { c ->
            if ((type == c.type) && (region == c.region)) {
                return Either.Right(c.structure)
            }
        }
        // The fold hands the fetch result back unchanged, Left as Left and Right as Right.
        return fetchClaimStructure(region, type).fold({ Either.Left(it) }, { Either.Right(it) })
    }



    /**
     * A null list becomes an empty one. Each missing field becomes an empty string, and the loss
     * date is then rewritten from API_DATE to DISPLAY_DATE.
     */
    override suspend fun getClaimHistory(policyNo: String): Either<AppException, List<ClaimHistory>> {
        return handleFwdCallEither(
            retrofit,
            { api.getClaimHistory(policyNo) },
            { list ->

                list?.map { data ->
                    ClaimHistory(
                        claimNo = data.claimNo.orEmpty(),
                        dateOfLoss = policyMapper.dateFormatter.convertDate(
                            data.dateOfLoss.orEmpty(),
                            DateFormats.API_DATE,
                            DateFormats.DISPLAY_DATE,
                        ),
                        travelCountry = data.travelCountry.orEmpty(),
                    )
                }.orEmpty()
            },
            FallbackErrorResultMapper,
        )
    }

    /**
     * Keeps only insuredName and workPerTypeNo from the response, each defaulting to an empty
     * string.
     */
    override suspend fun getMaidPolicyDetail(policyNo: String): Either<AppException, MaidPolicyDetail> {
        return handleFwdCallEither(
            retrofit,
            { api.getMaidPolicyDetails(policyNo) },
            { response ->
                MaidPolicyDetail(
                    insuredName = response.insuredName.orEmpty(),
                    workPerTypeNo = response.workPerTypeNo.orEmpty(),
                )
            },
            FallbackErrorResultMapper,
        )
    }

    /**
     * Resolves the structure through the cache. SubmitPaClaimMapper, passed first, takes a failed
     * lookup; SubmitInsuredPaClaim gets the structure together with this instance, the record and
     * the policy.
     */
    override suspend fun submitInsuredPAClaim(
        region: String,
        type: String,
        claimStepRecord: ClaimStepRecord,
        policy: Policy,
    ): Either<AppException, String> {
        val structureResult = getCachedClaimStructure(region, type)
        return structureResult.foldSuspend(
            SubmitPaClaimMapper(),
            SubmitInsuredPaClaim(this, claimStepRecord, policy),
        )
    }

    /**
     * Requests the customer view of one policy and converts it to PolicyDetail. The profile's
     * customer list is sent along, and it is empty when no profile is stored.
     */
    override suspend fun getPolicyDetail(policy: Policy): Either<AppException, PolicyDetail> {
        val profile = claimRemote.getProfile()
        val request =
            with(policy) {
                // The policy's name goes to planName; the other fields keep their names.
                PolicyCustomerRequest(
                    planCat = planCat,
                    planName = name,
                    policyNumber = policyNumber,
                    umbrellaPolicyNo = umbrellaPolicyNo,
                    systemId = systemId,
                    customerId = customerId,
                    policyCId = policyCId,
                    customers = profile?.customers.orEmpty(),
                )
            }
        // Dates are converted to DISPLAY_DATE first. hasStarted turns the display start date
        // back into API_DATE so that both sides of daysBetween use one pattern. rawStartDate
        // and rawExpiryDate keep the raw response strings. Null non-string fields fall back to
        // Any(), totalPremium to 0.0, and the sumAssured, maturityValue and surrenderValue values
        // pass through unchanged.
        return handleFwdCallEither(
            retrofit,
            { api.getPolicyCustomer(request) },
            { response ->
                val startDate =
                    policyMapper.dateFormatter.convertIsoDate(
                        response.startDate.orEmpty(),
                        DateFormats.DISPLAY_DATE,
                    )
                // Like the start date, the expiry date is converted to DISPLAY_DATE; an absent
                // value is converted from an empty string.
                val expiryDate =
                    policyMapper.dateFormatter.convertIsoDate(
                        response.expiryDate.orEmpty(),
                        DateFormats.DISPLAY_DATE,
                    )

                PolicyDetail(
                    policyNo = response.policyNo.orEmpty(),
                    status = response.status.orEmpty(),
                    errorMessages = response.errorMessages ?: Any(),
                    policyStatus = response.policyStatus.orEmpty(),
                    systemId = response.systemId.orEmpty(),
                    systemClientId = response.systemClientId.orEmpty(),
                    planCode = response.planCode.orEmpty(),
                    planName = response.planName.orEmpty(),
                    planCat = response.planCat.orEmpty(),
                    planRenewal = response.planRenewal.orEmpty(),
                    startDate = startDate,
                    expiryDate = expiryDate,
                    hdbFlatType = response.hdbFlatType ?: Any(),
                    vehicleNo = response.vehicleNo.orEmpty(),
                    chassisNo = response.chassisNo ?: Any(),
                    customerId = response.customerId.orEmpty(),
                    payFreq = response.payFreq.orEmpty(),
                    paymentMethod = response.paymentMethod.orEmpty(),
                    paymentMethodDesc = response.paymentMethodDesc.orEmpty(),
                    dueDate = response.dueDate.orEmpty(),
                    totalPremium = response.totalPremium ?: 0.0,
                    sumAssured = response.sumAssured,
                    maturityValue = response.maturityValue,
                    surrenderValue = response.surrenderValue,
                    coverages = response.coverages ?: Any(),
                    financeCompany = response.financeCompany.orEmpty(),
                    financeCompanyOther = response.financeCompanyOther ?: Any(),
                    engineNo = response.engineNo ?: Any(),
                    address = response.address?.run {
                        // A missing address object becomes INVALID_ADDRESS, while a present one
                        // with missing lines gets empty strings. Callers can therefore tell no
                        // address apart from a partly empty one.
                        Address(
                            address = address.orEmpty(),
                            addressLine1 = addressLine1.orEmpty(),
                            addressLine2 = addressLine2.orEmpty(),
                            addressLine3 = addressLine3.orEmpty(),
                            addressLine4 = addressLine4.orEmpty(),
                            postalCode = postalCode.orEmpty(),
                            unitNumber = unitNumber.orEmpty(),
                            countryCode = countryCode.orEmpty(),
                            country = country.orEmpty(),
                        )
                    } ?: INVALID_ADDRESS,
                    // Compares the start date with today's date in Singapore
                    hasStarted = DatePeriodUtil.daysBetween(
                        policyMapper.dateFormatter.convertDate(startDate, DateFormats.DISPLAY_DATE, DateFormats.API_DATE),
                        DateTimeFormatter.ofPattern(DateFormats.API_DATE)
                            .format(org.threeten.bp.ZonedDateTime.now(org.threeten.bp.ZoneId.of("Asia/Singapore")).toLocalDate()),
                    ) >= 0L,
                    rawStartDate = response.startDate.orEmpty(),
                    rawExpiryDate = response.expiryDate.orEmpty(),
                )
            },
            FallbackErrorResultMapper,
        )
    }


    /**
     * Maps the cached structure into a ClaimMaidRequest and posts it to saveApplication as a plain
     * object, with no file parts. The token is read inside the Right branch, so a null token
     * throws there instead of producing a Left.
     */
    override suspend fun submitMaidClaim(
        region: String,
        type: String,
        claimStepRecord: ClaimStepRecord,
        policy: Policy,
    ): Either<AppException, String> {
        return getCachedClaimStructure(region, type).foldSuspend(
            fnL = { Either.Left(it) },
            fnR = { maid ->
                maid.let {

                    val rq = claimMaidRequestMapper.map(
                        claimStructure = maid,
                        record = claimStepRecord,
                        policy = policy,
                        mainToken = claimRemote.getMainToken()!!,
                    )
                    // The reference the service answers with is the result.
                    handleFwdCallEither(
                        retrofit,
                        { api.saveApplication(rq) },
                        { it },
                        FallbackErrorResultMapper
                    )
                }
        })
    }

    /**
     * Sends the policy number, transaction id and endorsement id, and drops the response body,
     * returning Unit on success. Errors go through ResponseMapUnit instead of
     * FallbackErrorResultMapper.
     */
    override suspend fun issuePolicy(payload: PolicyIssuePayload): Either<AppException, Unit> {
        val policyData = PolicyIssueRequest(
            payload.policyNo,
            payload.transactionId,
            payload.endoId
        )
        return handleFwdCallEither(
            retrofit,
            {
                api.issuePolicy(policyData)
            },
            { },
            ResponseMapUnit::invoke
        )
    }

    /**
     * Life claims post the mapped ClaimMaidRequest object to submitLifeClaim with no file parts,
     * unlike the multipart submitLifePAClaim overloads.
     */
    override suspend fun submitLifeClaim(
        region: String,
        type: String,
        claimStepRecord: ClaimStepRecord,
        policy: Policy,
    ): Either<AppException, String> {
        return getCachedClaimStructure(region, type).foldSuspend(
            fnL = { Either.Left(it) },
            fnR = { life ->
                life.let {

                    val rq = claimMaidRequestMapper.map(
                        claimStructure = life,
                        record = claimStepRecord,
                        policy = policy,
                        mainToken = claimRemote.getMainToken()!!,
                    )
                    handleFwdCallEither(
                        retrofit,
                        { api.submitLifeClaim(rq) },
                        { it },
                        FallbackErrorResultMapper
                    )
                }
            }
        )
    }

    /**
     * The mapper may yield null, which arrives as a Right holding null rather than as an error.
     */
    override suspend fun getPayoutPolicy(policyNumber: String): Either<AppException, PayoutPolicy?> {
        return handleFwdCallEither(
            retrofit,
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
     * A missing id is replaced by the text of a random Int, so such an attention gets a different
     * id on every call. Other missing text becomes empty, and policyNumber is passed on as
     * received.
     */
    override suspend fun getAttentions(params: List<AttentionRequestParam>): Either<AppException, List<Attention>> {
        return handleFwdCallEither(
            retrofit,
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

    /**
     * Reuses activate and keeps four fields of its response. A Left from activate passes through
     * unchanged.
     */
    override suspend fun activateCard(payload: ActivatePayload): Either<AppException, ActivateResult> {
        return activate(payload).map(
            {
                ActivateResult(
                    it.activationAvailable,
                    it.activationDate,
                    it.expiryDate,
                    it.hasActivated,
                )
            },
        )
    }



    // Claim structure kept for a given region and claim type.
    class CachedClaimStructure(
        val region: String,
        val type: String,
        val structure: ClaimStructureData,
    )

    /**
     * Sends the request object as is and maps the response with
     * policyMapper.toLifeStructureResult.
     */
    override suspend fun getLifePolicyStructure(request: LifeStructureRequest): Either<AppException, LifePolicyStructure> {
        return handleFwdCallEither(
            retrofit,
            { api.getLifeStructure(request) },
            policyMapper::toLifeStructureResult,
            FallbackErrorResultMapper
        )
    }

    /**
     * Builds the JSON request and the file list inside the call block, then maps the response with
     * policyMapper.toLifeChangePayoutResult.
     */
    override suspend fun requestLifeChangePayout(payload: LifeChangePayoutPayload): Either<AppException, LifeChangePayoutResult> {
        return handleFwdCallEither(
            retrofit,
            {
                val requestAdapter = moshi.adapter(SubmitLifeChangePayoutRequest::class.java)
                val request = lifeChangePayoutMapper.toSubmitRequest(payload)
                val requestJson = requestAdapter.toJson(request)
                val requestBody = requestJson.toRequestBody("application/json".toMediaType())

                // Payout method "N" sends no files even when attachments are present; any other
                // value sends every attachment as a part under files. Example: two attachments
                // with method "N" give zero parts, and with any other method they give two.
                val fileParts = if (payload.payoutMethod == LIFE_CHANGE_PAYOUT_METHOD_NEW) {
                    emptyList()
                } else {
                    payload.attachments.map { MultipartFileParts.toPart(it.file, name = "files") }
                }

                api.submitPayoutOption(requestBody, fileParts)
            },
            policyMapper::toLifeChangePayoutResult,
            FallbackErrorResultMapper
        )
    }

    /**
     * A saved file path that is empty after trimming throws instead of
     * returning a blank path to later steps.
     */
    override suspend fun uploadDocument(
        file: File,
    ): Either<AppException, String> = handleFwdCallEither(
        retrofit,
        {
            // The single file goes under the form name file, while the claim submissions use
            // files.
            val multipart = MultipartFileParts.toPart(file, name = "file")
            api.uploadClaimFile(multipart)
        },
        { response ->
            response
                .trim()
                ?.takeIf { it.isNotEmpty() }
                ?: throw AppException.ApiError(
                    errorCode = -1,
                    message = "Server did not return savedFilePath"
                )
        },
        FallbackErrorResultMapper
    )

    override suspend fun submitTravelClaim(
        region: String,
        type: String,
        claimStepRecord: ClaimStepRecord,
    ): Either<AppException, String> {

        // A lookup error is passed on unchanged; otherwise the travel claim goes to the travel
        // claim endpoint with the record's added files.
        return getCachedClaimStructure(region, type).foldSuspend(
            { error -> error.left() },
            { cachedStructure -> submitTravelClaimLambda(cachedStructure, claimStepRecord) }
        )
    }



    /**
     * SubmitTravelClaimMapper takes a failed lookup, and SubmitTravelClaimFlow receives the
     * structure together with this instance and the record.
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

    /**
     * Same shape as submitInsuredCovidTravelClaim, with SubmitInsuredTravelWrap for a failure and
     * SubmitInsuredTravelClaim for the structure.
     */
    override suspend fun submitInsuredTravelClaim(
        region: String,
        type: String,
        claimStepRecord: ClaimStepRecord
    ): Either<AppException, String> =
        getCachedClaimStructure(region, type).foldSuspend(
            SubmitInsuredTravelWrap(),
            SubmitInsuredTravelClaim(this, claimStepRecord)
        )

    /**
     * Same shape with SubmitLifeWrap and SubmitLifeClaim; SubmitLifeClaim also receives the
     * policy.
     */
    override suspend fun submitLifePAClaim(
        region: String,
        type: String,
        claimStepRecord: ClaimStepRecord,
        policy: Policy
    ): Either<AppException, String> {
        return getCachedClaimStructure(region, type).foldSuspend(
            SubmitLifeWrap(),
            SubmitLifeClaim(this, claimStepRecord, policy)
        )
    }

    /**
     * The rule is fetched only after getPolicyDetail succeeds, and a detail failure is returned as
     * the result. Once the detail exists, the method returns it as a Right whether or not a rule
     * could be loaded.
     */
    override suspend fun getPolicyWithRule(policy: Policy): Either<AppException, Pair<PolicyDetail, PolicyRule?>> {
        return getPolicyDetail(policy).bindSuspend { policyDetail ->
            try {
                // The rule request uses the raw response dates rather than the DISPLAY_DATE forms,
                // plus the region taken from the Policy argument.
                val policyRuleRequest = policyDetail.value.run {
                    PolicyRuleRequest(
                        policyNo, policyStatus, systemId, systemClientId, planCode, planName,
                        planCat, rawStartDate, rawExpiryDate, planRenewal, policy.region
                    )
                }
                // Finance companies come from a direct call outside handleFwdCallEither.
                // Retrofit's body() is null for an unsuccessful response, and any thrown error
                // here lands in the catch below.
                val pslcpanList = api.getFinanceCompanies().body()
                val policyRuleResult = handleFwdCallEither(
                    retrofit,
                    { GetPolicyRuleLambda(policyRuleRequest) },
                    PolicyRuleMapLambda(this, pslcpanList, policy, policyDetail.value),
                    FallbackErrorResultMapper
                )
                // rightOrNull()!! is reached only when the result is a Right, so it cannot throw
                // here.
                if (policyRuleResult is Either.Right) {
                    Either.Right(Pair(policyDetail.value, policyRuleResult.rightOrNull()!!.value))
                } else {
                    // A failed rule lookup still succeeds, with the detail and no rule
                    Either.Right(Pair(policyDetail.value, policyRuleResult.rightOrNull()?.value))
                }
            } catch (exception: Exception) {
                // Cancellation is rethrown so that a cancelled coroutine stops rather than being
                // turned into a successful result.
                if (exception is CancellationException) throw exception
                // Any other exception while building the request, fetching finance companies or
                // running the rule call still succeeds, with the detail and no rule.
                Either.Right(Pair<PolicyDetail, PolicyRule?>(policyDetail.value, null))
            }
        }
    }





	/**
	 * Every missing value becomes "", false or an empty list, so a full section is built even from
	 * an empty response. Payout answer fields are sorted with ListMerger after mapping.
	 * Additional-info answer fields keep the server's order, and their answerList entries become
	 * Bank items. Both map known answer codes to fixed labels, but payNow and bankTransfer get one
	 * only in the payout method. A "bank" code always gets the "Select an option" placeholder; any
	 * other code reuses its server label as the placeholder.
	 */
	override suspend fun getPayoutMethod(): Either<AppException, PayoutMethodSection> {
		// The API call goes through retrofit, and FallbackErrorResultMapper decides which
		// AppException is returned when the call fails. The response passed to mappedBlock may be
		// null, which is why every access below is null-safe.
		return handleFwdCallEither(retrofit, { api.getPayoutConfig() }, { response->
			PayoutMethodSection(
				PayoutMethod(
					questionCode = response?.payoutMethodSection?.payoutMethod?.questionCode ?: "",
					questionLabel = response?.payoutMethodSection?.payoutMethod?.questionLabel ?: "",
					questionFieldSequence = response?.payoutMethodSection?.payoutMethod?.questionFieldSequence
						?: "",
					questionMandatory = response?.payoutMethodSection?.payoutMethod?.questionMandatory
						?: false,
					questionMandatoryErrorMessage = response?.payoutMethodSection?.payoutMethod?.questionMandatoryErrorMessage
						?: "",
					answerValue = response?.payoutMethodSection?.payoutMethod?.answerValue ?: "",
					multipleAnswer = response?.payoutMethodSection?.payoutMethod?.multipleAnswer
						?: "",
					multipleAnswerLabel = response?.payoutMethodSection?.payoutMethod?.multipleAnswerLabel
						?: "",
					subQuestionField = response?.payoutMethodSection?.payoutMethod?.subQuestionField?.map { data ->
						SubQuestionField(
							label = data?.label ?: "",
							subLabel = data?.subLabel ?: "",
							infoText = data?.infoText ?: emptyList(),
							subQuestionList = data?.subQuestionList ?: emptyList()
						)
					} ?: emptyList(),
					answerField = response?.payoutMethodSection?.payoutMethod?.answerField?.map { data ->
						AnswerField(
							answerCode = data?.answerCode ?: "",
							answerTitle = data?.answerTitle ?: "",
							answerSubTitle = data?.answerSubTitle ?: "",
							// Known answer codes get fixed display labels
							answerLabel =  when(data?.answerCode) {

								"nameAccountHolder" -> {
									"Your full name (as per your NRIC/FIN)"
								}

								"nricAccountHolder" -> {
									"NRIC/FIN"
								}

								"payNow" -> {
									"PayNow"
								}

								"bank" -> {
									"Bank name"
								}

								"bankTransfer" -> {
									"Bank account"
								}

								else -> data?.answerLabel ?: ""
							},
							answerPlaceholder = if (data?.answerCode == "bank") "Select an option" else data?.answerLabel ?: "",
							answerFieldType = data?.answerFieldType ?: "",
							answerFieldSequence = data?.answerFieldSequence ?: "",
							answerDescription = data?.answerDescription ?: "",
							answerMandatory = data?.answerMandatory ?: false,
							answerMandatoryErrorMessage = data?.answerMandatoryErrorMessage ?: "",
							answerValue = data?.answerValue ?: "",
							icon = data?.icon ?: "",
							answerList = data?.answerList ?: emptyList(),

							)
					}?.sortedWith(ListMerger()) ?: emptyList(),
					answerFieldList = response?.payoutMethodSection?.payoutMethod?.answerFieldList
						?: emptyList(),
					questionFieldType = response?.payoutMethodSection?.payoutMethod?.questionFieldType
						?: ""
				),

				response?.payoutMethodSection?.additionalInfo?.map { data ->
					AdditionalInfo(
						questionCode = data?.questionCode ?: "",
						questionLabel = data?.questionLabel ?: "",
						questionFieldSequence = data?.questionFieldSequence ?: "",
						questionMandatory = data?.questionMandatory ?: false,
						questionMandatoryErrorMessage = data?.questionMandatoryErrorMessage ?: "",
						answerValue = data?.answerValue ?: "",
						multipleAnswer = data?.multipleAnswer ?: "",
						multipleAnswerLabel = data?.multipleAnswerLabel ?: "",
						subQuestionField = data?.subQuestionField ?: emptyList(),
						answerField = data?.answerField?.map { data ->
							AnswerDetailField(
								answerCode = data?.answerCode ?: "",
								answerTitle = data?.answerTitle ?: "",
								answerSubTitle = data?.answerSubTitle ?: "",
								answerLabel = when(data?.answerCode) {

									"nameAccountHolder" -> {
										"Your full name (as per your NRIC/FIN)"
									}

									"nricAccountHolder" -> {
										"NRIC/FIN"
									}


									"bank" -> {
										"Bank name"
									}


									else -> data?.answerLabel ?: ""
								},
								answerPlaceholder = if (data?.answerCode == "bank") "Select an option" else data?.answerLabel ?: "",
								answerFieldType = data?.answerFieldType ?: "",
								answerFieldSequence = data?.answerFieldSequence ?: "",
								answerDescription = data?.answerDescription ?: "",
								answerMandatory = data?.answerMandatory ?: false,
								answerMandatoryErrorMessage = data?.answerMandatoryErrorMessage
									?: "",
								answerValue = data?.answerValue ?: "",
								icon = data?.icon ?: "",
								answerList = data?.answerList?.map { data ->
									Bank(
										bankCode = data?.bankCode ?: "",
										description = data?.description ?: "")
								} ?: emptyList()
							)
						} ?: emptyList(),
						answerFieldList = data?.answerFieldList ?: emptyList(),
						questionFieldType = data?.questionFieldType ?: ""
					)
				} ?: emptyList()
			)
		}, FallbackErrorResultMapper)
	}


  /**
   * Hands back the same Left it receives.
   */
  private object RedeemCyberInsuranceLambda : (Either.Left<AppException>) -> Either.Left<AppException> {
    override fun invoke(left: Either.Left<AppException>): Either.Left<AppException> = left
  }

  /**
   * Copies the payment and holder details field by field into request types, all positionally, so
   * the argument order has to follow each constructor's parameter order. The response body is
   * returned unchanged.
   */
  override suspend fun redeemCyber(payload: CyberRedeemPayload): Either<AppException, Any> = retrofit.handleFwdCallEither({
      val paymentDetails = PaymentDetails(payload.paymentDetails.amount,payload.paymentDetails.creditExpiryDate,
          payload.paymentDetails.currencyCode,payload.paymentDetails.customerConsentCreditCard,payload.paymentDetails.marketingConsent,payload.paymentDetails.merchantId,payload.paymentDetails.merchantReference,
          payload.paymentDetails.partyName,payload.paymentDetails.paymentAccount,payload.paymentDetails.paymentMode,
          payload.paymentDetails.promoCode,payload.paymentDetails.promoPercentage,payload.paymentDetails.promoValue,
          payload.paymentDetails.token,payload.paymentDetails.transactionReference)

      val holderDetails = PolicyHolderDetails( payload.policyHolderDetails.blockHouseNo,payload.policyHolderDetails.dob,
          payload.policyHolderDetails.email,payload.policyHolderDetails.fullAddress,payload.policyHolderDetails.fullName,
          payload.policyHolderDetails.gender,payload.policyHolderDetails.mobileNo,payload.policyHolderDetails.nric,
          payload.policyHolderDetails.postCode,payload.policyHolderDetails.preferredName,payload.policyHolderDetails.streetName)

      // The request adds the effective and proposal dates, the umbrella policy id and plan
      // category, the session, transaction, order and card token ids, and the saveCard flag.
      val body = CyberRedeemRequest(payload.effectiveDate,paymentDetails,
          holderDetails,payload.proposalDate,payload.umbrellaPolicyId,payload.planCat,
          payload.sessionID, payload.transactionID,payload.orderID, payload.cardTokenID,payload.saveCard,)
      api.redeemCyberInsurance(body)
  },{ data -> data },FallbackErrorResultMapper)

  /**
   * Looks up the structure by type and region. SubmitHomeClaimMapper takes a failure, and
   * SubmitHomeClaimFlow receives the structure with this instance, the record and the policy.
   */
  override suspend fun submitHomeClaim(region: String, type: String,
                                       claimStepRecord: ClaimStepRecord, policy: Policy): Either<AppException, String> = getCachedClaimStructure(type = type, region = region).foldSuspend(SubmitHomeClaimMapper() , SubmitHomeClaimFlow(this, claimStepRecord, policy))

  /**
   * A lookup failure goes to SubmitCovidTravelClaimLambda; a structure goes, together with the
   * record, to SubmitCovidTravelClaimStepLambda.
   */
  override suspend fun submitCovidTravelClaim(region: String, type: String,
                                              claimStepRecord: ClaimStepRecord): Either<AppException, String> = getCachedClaimStructure(type = type, region = region).foldSuspend({ SubmitCovidTravelClaimLambda(it) }, { SubmitCovidTravelClaimStepLambda(it, claimStepRecord) })

  /**
   * Errors here go through ResponseResultMapper, which treats any non-zero errorCode as an
   * ApiError. On success, missing text fields default to empty strings and code to 0. Example: a
   * response with only data set maps to that data, code 0 and three empty strings.
   */
  override suspend fun updatePatientId(payload: UpdatePatientIdPayload): Either<AppException, Any> = retrofit.handleFwdCallEither({
       val body = UpdatePatientIdRequest(payload.patientId,payload.nric,payload.policyNo)
       api.updatePatientId(body)
  }, { response: UpdatePatientIdResponse ->
    val data = UpdatePatientIdData(
      response.data ?:"",
      response.code ?:0,
      response.title ?:"",
      response.message ?:"",
      response.currentDateTime ?:""
    )
     data
  },ResponseResultMapper)

  /**
   * The end date is rewritten from INPUT_DATE_FORMAT to OUTPUT_DATE_FORMAT before sending, using
   * DateFormatter's own functions rather than the injected instance. In the response, missing
   * activation and expiry dates become empty strings, and returnDate is converted to the dd MMM
   * yyyy pattern.
   */
  override suspend fun checkActivation(payload: CheckActivationPayload): Either<AppException, CheckActivation> = retrofit.handleFwdCallEither({
       val expiry = DateFormatter.convertDate(payload.endDate, DateFormats.INPUT_DATE_FORMAT, DateFormats.OUTPUT_DATE_FORMAT)
       val body = CheckActivationRequest(expiry,payload.nric,payload.policyNo,payload.policyType)
       api.checkActivation(body)
  }, { codeJob: CheckActivationData ->
       CheckActivation(
         codeJob.activationAvailable,
         codeJob.activationDate ?:"",
         codeJob.expiryDate ?:"",
         codeJob.hasActivated,
         DateFormatter.convertIsoDate(codeJob.returnDate ?:"", "dd MMM yyyy"),
         codeJob.canProceed,
       )
  },FallbackErrorResultMapper)



  /**
   * customerId and systemId are passed as region and type. They therefore become the claim id and
   * claim type in the structure path, and the keys of the cache.
   */
  override suspend fun submitPAClaim(
    customerId: String,
    systemId: String,
    paClaimData: ClaimStepRecord,
    policy: Policy
  ): Either<AppException, String> {
    // The claim structure is needed before the request can be built. If it cannot be obtained,
    // that error is returned as is and nothing is submitted.
    return getCachedClaimStructure(customerId, systemId)
      .foldSuspend(
        {
          Either.Left(it)
        },
        { claimStructureData ->
          submitPaClaimLambda(
            claimStructureData,
            paClaimData,
            policy
          )
        }
      )
  }

  /**
   * Missing text fields become empty strings and a missing document list becomes an empty one. The
   * mapper is declared as a suspend lambda and passed as the body mapper.
   */
  override suspend fun getDocList(docListRequestParam: DocListRequestParam): Either<AppException, DocList> {
    val remoteMapper: suspend (DocListData) -> DocList = {
      DocList(
        customerId = it.customerId.orEmpty(),
        policyNumber = it.policyNumber.orEmpty(),
        systemId = it.systemId.orEmpty(),
        documents = it.documents?.map { docItem ->
          Document(
            documentId = docItem.documentId.orEmpty(),
            documentName = docItem.documentName.orEmpty()
          )
        }.orEmpty(),
      )
    }

    return handleFwdCallEither(
      retrofit,
      {
        api.getDocList(
          docListRequestParam
        )
      },
      remoteMapper,
      FallbackErrorResultMapper
    )
  }

  /**
   * Missing text fields become empty strings; the structure is fetched separately.
   */
  private fun mapLifePolicy(data: LifePolicyData): LifePolicy = LifePolicy(
    data.policyNumber.orEmpty(),
    data.payTerm.orEmpty(),
    data.paymentMethod.orEmpty(),
    data.startDate.orEmpty(),
    data.endDate.orEmpty(),
    data.premium.orEmpty(),
    data.currentAmount.orEmpty(),
    data.paymentFrequency.orEmpty(),
    data.nextPaymentDueOn.orEmpty(),
    null,
  )

  /**
   * Owned and insured-only policies are split by their expiry flag into the active and expired
   * lists; attention requests keep the server's order.
   */
  private fun mapPolicyOverview(data: PoliciesData): Policies {
    // Owner policies come first and are passed with true, insured-only policies with false; null
    // entries are dropped before mapping. The combined list is filtered twice, into not-expired
    // and expired policies, each keeping its order.
    val policies = policyMapper.toPolicies(data.ownerPolicies?.filterNotNull(), true) +
        policyMapper.toPolicies(data.insuredPolicies?.filterNotNull(), false)
    return Policies(
      data.attentionRequestList.orEmpty().filterNotNull().map {
        // Null entries in the attention list are dropped, and each missing field of an entry
        // becomes an empty string.
        AttentionRequestParam(it.policyType.orEmpty(), it.policyNumber.orEmpty(), it.endDate.orEmpty(), it.renewalLink.orEmpty())
      },
      policies.filter { !it.isExpired },
      policies.filter { it.isExpired },
    )
  }

  /**
   * The insurance detail of one policy under its number; the number asked for stands in when the
   * answer carries none.
   */
  private fun mapPolicyInfo(data: PolicyDetailData, policyNo: String): Pair<String, PolicyDetailData> =
    (data.policyNo ?: policyNo) to data
}
