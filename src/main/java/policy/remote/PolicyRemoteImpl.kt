package policy.remote

import api.PolicyApi
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.policy.Policy
import com.belrelin.data.model.request.claim.maid.ClaimMaidRequest
import com.belrelin.data.model.request.claim.travel.ClaimTravelRequest
import com.belrelin.data.model.response.claim.ClaimStructureData
import com.squareup.moshi.Moshi
import date.DateConverter
import date.DateFormats
import util.either.Either
import app.errors.AppException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import app.claim.mapper.ClaimMaidRequestMapper
import app.claim.mapper.ClaimTravelRequestMapper
import app.network2.FallbackErrorResultMapper
import network.handleFwdCallEither
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class PolicyRemoteImpl(
    private val api: PolicyApi,
    private val dispatcher: CoroutineDispatcher,
    private val cacheStore: CacheStore,
    private val claimRemote: claim.remote.ClaimRemote,
    private val claimTravelRequestMapper: ClaimTravelRequestMapper,
    private val claimMaidRequestMapper: ClaimMaidRequestMapper,
    private val dateConverter: DateConverter,
    private val moshi: Moshi,
) : PolicyRemote {

    /*----------------------------------------------- HOME + CAR -----------------------------------------------*/
    override suspend fun submitInsuredAaClaim(data: ClaimMaidRequest) =
        api.saveApplication(data)

    override suspend fun submitHomeClaim(
        data: Either<AppException, ClaimStructureData>,
        claimStepRecord: ClaimStepRecord,
        policy: Policy
    ): Either<AppException, Any?> {
        // A Left input is passed through as it is, and no request is made.
        return data.fold(
            { Either.Left(it) },
            { structureData ->
                claimMaidRequestMapper(
                    structureData,
                    claimStepRecord,
                    policy,
                    claimRemote.mainToken!!
                ).let { request ->
                    handleFwdCallEither(
                        dispatcher,
                        { api.saveApplication(request) },
                        fallback = { it },
                        fallbackErrorResultMapper = FallbackErrorResultMapper().invoke()
                    )
                }
            }
        )
    }

    /**
     * Policy types are cached for a period of 30 days before the block fetches them again.
     */
    override suspend fun getInsurerPolicyTypes() = cacheStore.flowable(
        PolicyTypesCache(), PolicyType.Type.serializer(), DateUtil.periodOfDays(30L)
    ) { policyType, hasCache ->
        flow {
            // A cached value is reused only while hasCache is true; otherwise the list is fetched.
            // If the call fails, the cached value is returned when one exists, and the error is
            // mapped to FORBIDDEN only when nothing is cached.
            emit(if (hasCache) policyType else api.getPolicyTypes())
        }.handleFwdCall(
            dispatcher,
            fallback = { policyType ?: it },
            fallbackErrorResultMapper = {
                KnownException(StatusCodes.FORBIDDEN)
            },
            errorResultMapper = ErrorResultMapper()
        )
    }

    /*----------------------------------------------- TRAVEL -----------------------------------------------*/
    override suspend fun submitInsuredCovidTravelClaim(
        data: Either<AppException, ClaimStructureData>,
        claimStepRecord: ClaimStepRecord,
    ): Either<AppException, Any?> {
        return data.fold(
            { Either.Left(it) },
            { structureData ->
                claimTravelRequestMapper(
                    structureData,
                    claimStepRecord,
                    claimRemote.mainToken!!
                ).let { request ->
                    handleFwdCallEither(
                        dispatcher,
                        {
                            // The request is serialized to JSON inside the call block, and only
                            // then is the multipart call made.
                            val claimTravelRequest = moshi
                                .adapter(ClaimTravelRequest::class.java)
                                .toJson(request)

                            val requestBody = claimTravelRequest.toRequestBody("application/json".toMediaType())
                            // The JSON body and the collected files are sent together in one
                            // multipart call.
                            api.submitInsuredTravelC19Claim(requestBody, collectAddedFiles(claimStepRecord))
                        },
                        fallback = { it },
                        fallbackErrorResultMapper = FallbackErrorResultMapper().invoke()
                    )
                }
            }
        )
    }

    /*----------------------------------------------- MAID -----------------------------------------------*/
    override suspend fun submitInsuredMaidClaim(
        policy: Policy,
        data: ClaimStructureData,
        claimStepRecord: ClaimStepRecord
    ): Either<AppException, Any?> {
        // Unlike the home and travel claims, this claim takes the structure data directly and not
        // as an Either, so there is no Left case to pass through.
        return claimMaidRequestMapper(
            data,
            claimStepRecord,
            policy,
            claimRemote.mainToken!!
        ).let { request ->
            handleFwdCallEither(
                dispatcher,
                { api.saveMaidApplication(request) },
                fallback = { it },
                fallbackErrorResultMapper = FallbackErrorResultMapper().invoke()
            )
        }
    }

    /*----------------------------------------------- PA -----------------------------------------------*/
    override suspend fun submitInsuredPAClaim(
        data: Either<AppException, ClaimStructureData>,
        claimStepRecord: ClaimStepRecord
    ): Either<AppException, Any?> {
        // The PA claim sends the structure data itself as JSON, with no request mapper step.
        return data.fold(
            { Either.Left(it) },
            { structureData ->
                val requestBody = moshi
                    .adapter(ClaimStructureData::class.java)
                    .toJson(structureData)
                    .toRequestBody("application/json".toMediaType())

                handleFwdCallEither(
                    dispatcher,
                    { api.submitInsuredPaClaim(requestBody, collectAddedFiles(claimStepRecord)) },
                    fallback = { it },
                    fallbackErrorResultMapper = FallbackErrorResultMapper().invoke()
                )
            }
        )
    }

    override suspend fun getInsuredPaClaimForms(productName: String) =
        api.getInsuredPaFormStart(productName)

    override suspend fun getInsuredPaClaimTicket() = api.getInsuredPaClaimTicket()

    override suspend fun getInsuredPlanList() = api.getMaidInsurerPlanList()

    override suspend fun getPaClaimPartnerDetail() = api.getPaClaimPartnerDetail()

    /*----------------------------------------------- ECARD -----------------------------------------------*/
    override suspend fun activate(
        policy: Policy,
        encodeBase64: String,
        isOverseas: Boolean,
    ) = activatePayload(policy, encodeBase64, isOverseas).let {
        handleFwdCallEither(
            dispatcher,
            {
                // The image part is optional. When the payload has no image, null is passed in
                // place of the part.
                val image = it.image?.asRequestBody("multipart/form-data".toMediaType())
                    ?.let { requestBody ->
                        MultipartBody.Part.createFormData(
                            "image", it.image?.name, requestBody
                        )
                    }
                // fullName, policyNo, groupPlan and nric must be set on the payload, or the
                // non-null assertions throw before the request is sent. The date may be null.
                // Booleans are sent as the text "true" or "false".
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
            fallback = { it },
            fallbackErrorResultMapper = FallbackErrorResultMapper().invoke()
        )
    }

    override suspend fun getEcardFile(eCardNumber: String) = api.getEcardFile(eCardNumber)

    /**
     * Parts are gathered in a fixed order: encounter, expenses, medical transport, then expense
     * attachments. A record with no added files gives an empty list, so the claim is sent with no
     * file parts.
     */
    private fun collectAddedFiles(claimStepRecord: ClaimStepRecord): ArrayList<MultipartBody.Part> {
        val files = arrayListOf<MultipartBody.Part>()
        claimStepRecord.encounter
            .addFiles
            .forEach {
                files.add(
                    it.createMultipartBodyPart()
                )
            }

        claimStepRecord.expenses
            .addFiles
            .forEach {
                files.add(
                    it.createMultipartBodyPart()
                )
            }

        claimStepRecord.medicalTransportExpenses
            .addFiles
            .forEach {
                files.add(
                    it.createMultipartBodyPart()
                )
            }

        claimStepRecord.expenseAttachments
            .addFiles
            .forEach {
                files.add(
                    it.createMultipartBodyPart()
                )
            }

        return files
    }

    companion object {
        /**
         * Every file uses the same form field name "file", so the receiving side sees a list of
         * parts under one key. The file's own name is sent as the filename.
         */
        private fun File.createMultipartBodyPart(): MultipartBody.Part {
            val requestBody = asRequestBody("multipart/form-data".toMediaType())
            return MultipartBody.Part.createFormData("file", name, requestBody)
        }
    }
}
