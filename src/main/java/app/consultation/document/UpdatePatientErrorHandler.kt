package app.consultation.document

import app.errors.AppException

/**
 * Failure branch of the patient update made before a delivery: the error goes through errorHelper
 * and is reported as an update failure.
 */
internal class UpdatePatientErrorHandler(
    private val viewModel: ConsultationDocumentViewModel,
) : suspend (AppException) -> Unit {

    override suspend fun invoke(error: AppException) {
        viewModel.postEvent(ConsultationEvent.UpdatePatientFailed(viewModel.errorHelper.toFwdError(error)))
    }
}
