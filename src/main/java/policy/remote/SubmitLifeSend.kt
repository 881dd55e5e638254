/*
 * Sends the prebuilt ClaimMaidRequest object straight to submitLifeClaim, with no JSON body or
 * file list built here.
 */
package policy.remote

import com.belrelin.data.model.request.claim.maid.ClaimMaidRequest

internal class SubmitLifeSend(
    private val remote: PolicyRemoteImpl,
    private val request: ClaimMaidRequest,
) : suspend () -> BaseApi<String> {
    override suspend fun invoke(): BaseApi<String> {
        return remote.api.submitLifeClaim(request)
    }
}
