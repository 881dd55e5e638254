/*
 * Holds a purchase-prescription request and the remote, and each invoke sends that same request
 * through the remote's service.
 */
package app.consult.remote

import com.belrelin.data.model.request.consult.PurchasePrescriptionRequest

internal class PurchasePrescriptionContinuation(
    private val remote: ConsultRemoteImpl,
    private val request: PurchasePrescriptionRequest,
) {
    suspend operator fun invoke() = remote.service.purchasePrescription(request)
}
