/*
 * Serializes a personal-accident claim request to JSON with the shared Moshi instance and sends
 * it, along with the files collected from the claim step record, to submitInsuredPaClaimV2.
 */
package policy.remote

import co.obsatix.domain.models.claim.record.ClaimStepRecord
import com.belrelin.data.model.request.claim.pa.ClaimInsuredPARequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class SubmitInsuredPaSend(
    private val remote: PolicyRemoteImpl,
    private val request: ClaimInsuredPARequest,
    private val record: ClaimStepRecord,
) : suspend () -> BaseApi<String> {
    override suspend fun invoke(): BaseApi<String> {
        val moshi = remote.moshi
        val json = moshi.adapter(ClaimInsuredPARequest::class.java).toJson(request)
        val payload = json.toRequestBody("application/json".toMediaType())
        // Files are gathered from the record at send time, separately from the JSON body.
        val files = remote.collectAddedFiles(record)
        return remote.api.submitInsuredPaClaimV2(payload, files)
    }
}
