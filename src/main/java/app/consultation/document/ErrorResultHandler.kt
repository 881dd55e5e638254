/*
 * Converts an AppException through the view model's errorHelper and posts the result as a
 * PurchaseFailed event.
 */
package app.consultation.document

import app.errors.AppException

internal class ErrorResultHandler(
    private val viewModel: ConsultationDocumentViewModel,
) : Function1<AppException, Unit> {

    override fun invoke(error: AppException) {
        val fwdError = viewModel.errorHelper.toFwdError(error)
        viewModel.postEvent(ConsultationEvent.PurchaseFailed(fwdError))
    }
}
