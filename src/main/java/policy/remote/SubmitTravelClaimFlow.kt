package policy.remote

import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import com.belrelin.data.model.request.claim.travel.ClaimTravelRequest
import com.belrelin.data.model.response.claim.ClaimStructureData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import util.either.Either

/**
 * Submits an insured person's COVID-19 travel claim: the claim structure and the record become a
 * travel request, sent as JSON with the record's added files.
 */
internal class SubmitTravelClaimFlow(
    private val remote: PolicyRemoteImpl,
    private val record: ClaimStepRecord,
) : suspend (ClaimStructureData) -> Either<AppException, String> {
    override suspend fun invoke(claimStructure: ClaimStructureData): Either<AppException, String> {
        // Throws NullPointerException when there is no main token, before anything is sent.
        val token = remote.claimRemote.getMainToken()!!
        val request = remote.claimTravelRequestMapper.map(claimStructure, record, token)
        return handleFwdCallEither(
            remote.retrofit,
            {
                val json = remote.moshi.adapter(ClaimTravelRequest::class.java).toJson(request)
                remote.api.submitInsuredTravelC19Claim(
                    json.toRequestBody("application/json".toMediaType()),
                    remote.collectAddedFiles(record),
                )
            },
            SubmitTravelFallback(),
            FallbackErrorResultMapper,
        )
    }
}
