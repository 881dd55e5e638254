/*
 * Holds a join-call request and the remote, and sends the request through the remote's service
 * each time it is invoked.
 */
package app.consult.remote

import com.belrelin.data.model.request.consult.JoinCallRequest

internal class JoinCallContinuation(
    private val remote: ConsultRemoteImpl,
    private val request: JoinCallRequest,
) {
    suspend operator fun invoke() = remote.service.joinCall(request)
}
