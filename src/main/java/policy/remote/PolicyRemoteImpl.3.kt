package policy.remote

import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.structure.ClaimStructure
import co.obsatix.domain.models.customer.policy.Policy
import com.belrelin.data.model.request.claim.maid.ClaimMaidRequest
import com.belrelin.data.model.request.claim.travel.ClaimTravelRequest
import com.belrelin.data.model.request.ecard.InsuredDetailRequest
import com.belrelin.data.model.response.FwdResponse
import com.belrelin.data.model.response.claim.ClaimStructureData
import com.squareup.moshi.Moshi
import util.either.Either
import util.either.Either.Left
import util.either.Either.Right
import app.errors.AppException
import app.claim.mapper.ClaimMaidRequestMapper
import app.claim.mapper.ClaimTravelRequestMapper
import mapper.parseClaimantType
import mapper.toStructure
import app.network2.FallbackErrorResultMapper
import network.handleFwdCallEither
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.api.PolicyService

class PolicyRemoteImpl(
    private val api: PolicyService,
    private val dispatcher: CoroutineDispatcherHolder,
    private val claimRemote: ClaimRemote,
    private val claimMaidRequestMapper: ClaimMaidRequestMapper,
    private val claimTravelRequestMapper: ClaimTravelRequestMapper,
    private val moshi: Moshi
) {

    /**
     * Holds only the most recently mapped claim structure. Each fetch replaces it, whatever its
     * claim id or type.
     */
    private var cachedClaimStructure: CachedClaimStructure? = null

    private suspend fun getClaimStructureLambda(
        claimId: String,
        claimType: String,
    ): Either<AppException.ApiError, Pair<ClaimStructure, ClaimStructureData>> {
        // Blank segments are skipped. For example, claimId "C1" and claimType "TRAVEL" give
        // "/v1/policy/claimStructure/C1/travel", and a blank claimId gives
        // "/v1/policy/claimStructure/travel".
        val relativePath = buildString {
            append("/v1/policy/claimStructure")
            if (!claimId.isBlank()) append("/${claimId}")
            if (!claimType.isBlank()) append("/${claimType.lowercase()}")
        }
        // Returns the domain structure together with the raw data, so later submissions can be
        // built from the raw form. A null product becomes "", null steps become 0, and null
        // structures become an empty list.
        return handleFwdCallEither(
            dispatcher,
            { api.getClaimStructure(relativePath) },
            mapper = { data ->
                // 缓存原始数据
                cachedClaimStructure = CachedClaimStructure(
                    claimType = claimType,
                    claimId   = claimId,
                    data      = data,
                )
                val claimantType = parseClaimantType(data.claimantType)
                ClaimStructure(
                    data.product ?: "",
                    data.steps ?: 0,
                    data.structures?.map { it.toStructure() } ?: emptyList(),
                    claimantType,
                ) to data
            },
            fallBackErrorResultMapper = FallbackErrorResultMapper,
        )
    }

    private suspend fun getInsuredDetailLambda(nric: String, policyNo: String) =
        InsuredDetailRequest(nric, policyNo).let { api.getInsuredDetail(it) }

    private suspend fun submitPaClaimLambda(
        claimStructure: ClaimStructureData,
        record: ClaimStepRecord,
        policy: Policy,
    ): Either<AppException.ApiError, String> {
        // Throws if there is no main token. This happens before any request body is built.
        val bearer = claimRemote.getMainToken()!!
        val body: ClaimMaidRequest = claimMaidRequestMapper.map(
            claimStructure = claimStructure,
            record = record,
            policy = policy,
            bearer = bearer,
        )
        // Serialising and collecting files are deferred until handleFwdCallEither invokes this
        // call.
        val paClaimFileCall = suspend {
            val json = moshi.adapter(ClaimMaidRequest::class.java).toJson(body)
            val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
            val fileParts = collectAddedFiles(record)
            api.submitPAClaim(requestBody, fileParts)
        }
        // The response string is passed through unchanged.
        return handleFwdCallEither(
            dispatcher,
            paClaimFileCall,
            mapper = { loa -> loa },
            fallBackErrorResultMapper = FallbackErrorResultMapper,
        )
    }

    private suspend fun submitTravelClaimLambda(
        claimStructure: ClaimStructureData,
        record: ClaimStepRecord,
    ): Either<AppException.ApiError, String> {
        val bearer = claimRemote.getMainToken()!!
        val body: ClaimTravelRequest = claimTravelRequestMapper.map(
            claimStructure = claimStructure,
            record = record,
            bearer = bearer,
        )

        val travelClaimFileCall = suspend {
            val json = moshi.adapter(ClaimTravelRequest::class.java).toJson(body)
            val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
            val fileParts = collectAddedFiles(record)
            api.submitTravelClaim(requestBody, fileParts)
        }

        return handleFwdCallEither(
            dispatcher,
            travelClaimFileCall,
            mapper = { loa -> loa },
            fallBackErrorResultMapper = FallbackErrorResultMapper,
        )
    }

    /**
     * Always fails with the given error.
     */
    private fun submitTravelClaimResultLambda(error: AppException): Either<AppException, Nothing> = Left(error)

    object ResponseResultMapper : (FwdResponse?) -> Either<AppException.ApiError, Any> {
        override fun invoke(response: FwdResponse?): Either<AppException.ApiError, Any> {
            // A null response or any non-zero errorCode counts as failure. When the response is
            // null, the code falls back to -1 and the text to the defaults.
            if (response == null || response!!.errorCode != 0) {
                return Left(
                    AppException.ApiError(
                        message = response?.errorMsg ?: "Something went wrong. Please try again.",
                        title = response?.errorTitle ?: "Error",
                        code = response?.errorCode ?: -1,
                    ),
                )
            }
            // On success only the absence of an error matters, so the value is a placeholder.
            return Right(Any())
        }
    }
}
