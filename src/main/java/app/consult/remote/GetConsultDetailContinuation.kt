/*
 * Pairs a consult-detail request with the remote whose service sends it. Each invoke makes a new
 * getConsultDetails call with the stored request.
 */
package app.consult.remote

import com.belrelin.data.model.request.consult.GetConsultDetailRequest

internal class GetConsultDetailContinuation(
    private val remote: ConsultRemoteImpl,
    private val request: GetConsultDetailRequest,
) {
    suspend operator fun invoke() = remote.service.getConsultDetails(request)
}
