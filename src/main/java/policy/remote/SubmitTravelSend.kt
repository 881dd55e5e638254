/*
 * Serializes a ClaimTravelRequest to JSON with the shared Moshi adapter, labels it
 * application/json, and sends it with the claim record's added files to submitInsuredTravelClaim.
 */
package policy.remote

import co.obsatix.domain.models.claim.record.ClaimStepRecord
import com.belrelin.data.model.request.claim.travel.ClaimTravelRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class SubmitTravelSend(
    private val remote: PolicyRemoteImpl,
    private val request: ClaimTravelRequest,
    private val record: ClaimStepRecord,
) : suspend () -> BaseApi<String> {
    override suspend fun invoke(): BaseApi<String> {
        val moshi = remote.moshi
        val json = moshi.adapter(ClaimTravelRequest::class.java).toJson(request)
        val payload = json.toRequestBody("application/json".toMediaType())
        // The record is read for files only when invoke runs, not when this sender is constructed.
        val files = remote.collectAddedFiles(record)
        return remote.api.submitInsuredTravelClaim(payload, files)
    }
}
