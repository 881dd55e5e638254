/*
 * Maps claim structure, step record and main token to a travel request, then posts it as JSON plus
 * the record's files through handleFwdCallEither with an identity lambda and
 * FallbackErrorResultMapper.
 */
package policy.remote

import co.obsatix.domain.models.claim.record.ClaimStepRecord
import com.belrelin.data.model.request.claim.travel.ClaimTravelRequest
import com.belrelin.data.model.response.claim.ClaimStructureData
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun PolicyRemoteImpl.SubmitCovidTravelClaimStepLambda(
        structure: ClaimStructureData,
        record: ClaimStepRecord,
) = run {
    // A null main token throws here, before any request is built.
    val mainToken = claimRemote.getMainToken()!!
    val request = claimTravelRequestMapper.map(
        structure,
        record,
        mainToken = mainToken
    )
    handleFwdCallEither(
        retrofit,
        {
            // serialize the request to JSON before sending it as the body
            val json = moshi.adapter(ClaimTravelRequest::class.java).toJson(request)
            val raw = json.toRequestBody("application/json".toMediaType())
            // Files collected from the same record go alongside the JSON body in one call.
            api.submitTravelC19Claim(raw, collectAddedFiles(record))
        },
        { result -> result },
        FallbackErrorResultMapper
    )
}
