/*
 * Turns a purchase result into a view model event; a success needs both ids to be non-blank.
 */
package app.consultation.document

import co.obsatix.domain.models.consult.PurchasePrescriptionResult
import com.belrelin.codigo.models.FwdError

internal class PurchaseResultHandler(
    private val viewModel: ConsultationDocumentViewModel,
) : Function1<PurchasePrescriptionResult, Unit> {

    override fun invoke(result: PurchasePrescriptionResult) {
        val collectionId = result.deliveryCollectionId
        val purchaseId = result.purchaseListId

        // A blank value in either id counts as a failure, and a blank message falls back to a
        // default text.
        if (collectionId.isBlank() || purchaseId.isBlank()) {
            val message = result.message
                .ifBlank { "Something went wrong. Please try again." }
            val error = FwdError("Error", message)
            viewModel.postEvent(ConsultationEvent.PurchaseFailed(error))
            return
        }

        // selectedTimeSlot must be set before a successful result arrives, or !! throws
        // NullPointerException.
        val booking = viewModel.selectedTimeSlot!!
        viewModel.postEvent(ConsultationEvent.PrescriptionPurchased(booking))
    }
}
