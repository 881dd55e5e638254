package policy.remote

import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.policy.Policy
import com.belrelin.data.model.request.claim.maid.ClaimMaidRequest
import com.belrelin.data.model.response.claim.ClaimStructureData
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import app.claim.mapper.ClaimMaidRequestMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.api.PolicyService
import util.either.Either

/**
 * The three submit methods build the same ClaimMaidRequest from structure, record, policy and
 * token, and differ only in the PolicyService endpoint they call.
 */
class PolicyRemoteImpl(
    private val claimRemote: ClaimRemote,
    private val api: PolicyService,
    private val moshi: Moshi,
    private val claimMaidRequestMapper: ClaimMaidRequestMapper,
    private val ioDispatcher: CoroutineDispatcher
) : PolicyRemote {

    override suspend fun submitLifePAClaim(claimStructure: Either<AppException, ClaimStructureData>, record: ClaimStepRecord, policy: Policy): Either<AppException, Any> {
        // A Left structure is returned unchanged, so no token is read and no request is sent.
        return claimStructure.fold(
            { error -> Either.Left(error) },
            { structure ->
                val token = claimRemote.token()!!
                // The token read above must be non-null; its !! throws before handleFwdCallEither
                // is reached.
                val request = claimMaidRequestMapper.map(structure, record, policy, token)

                ioDispatcher.handleFwdCallEither(
                    {
                        // Serialising the request and collecting files happen inside the block
                        // given to handleFwdCallEither, not when this method builds the request.
                        val jsonRequest = moshi.adapter(ClaimMaidRequest::class.java).toJson(request)
                        // The mapped request goes as an application/json body, with the record's
                        // added files passed alongside.
                        val requestBody = jsonRequest.toRequestBody("application/json".toMediaType())
                        val files = collectAddedFiles(record)
                        api.submitApClaim(requestBody, files)
                    },
                    transformer = { body -> body }, // Return raw string
                    fallback = FallbackErrorResultMapper
                )
            }
        )
    }

    override suspend fun submitMaidClaim(claimStructure: Either<AppException, ClaimStructureData>, record: ClaimStepRecord, policy: Policy): Either<AppException, Any> {
        return claimStructure.fold(
            { error -> Either.Left(error) },
            { structure ->
                val token = claimRemote.token()!!
                val request = claimMaidRequestMapper.map(structure, record, policy, token)

                ioDispatcher.handleFwdCallEither(
                    {
                        val jsonRequest = moshi.adapter(ClaimMaidRequest::class.java).toJson(request)
                        val requestBody = jsonRequest.toRequestBody("application/json".toMediaType())
                        val files = collectAddedFiles(record)
                        // Same flow as submitLifePAClaim, sent to the maid claim endpoint.
                        api.submitMaidClaimV2(requestBody, files)
                    },
                    transformer = { body -> body }, // Return raw string
                    fallback = FallbackErrorResultMapper
                )
            }
        )
    }

    override suspend fun submitPAClaim(claimStructure: Either<AppException, ClaimStructureData>, record: ClaimStepRecord, policy: Policy): Either<AppException, Any> {
        return claimStructure.fold(
            { error -> Either.Left(error) },
            { structure ->
                val token = claimRemote.token()!!
                val request = claimMaidRequestMapper.map(structure, record, policy, token)

                ioDispatcher.handleFwdCallEither(
                    {
                        val jsonRequest = moshi.adapter(ClaimMaidRequest::class.java).toJson(request)
                        val requestBody = jsonRequest.toRequestBody("application/json".toMediaType())
                        val files = collectAddedFiles(record)
                        // Same flow as submitLifePAClaim, sent to the PA claim endpoint.
                        api.submitPaClaimV2(requestBody, files)
                    },
                    transformer = { body -> body },
                    fallback = FallbackErrorResultMapper
                )
            }
        )
    }
}
