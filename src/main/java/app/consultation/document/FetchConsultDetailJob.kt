/*
 * Loads the consultation detail for the view model's stored ids; on failure it clears loading and
 * sends an Error event, and on success it clears loading and publishes the detail.
 */
package app.consultation.document

class FetchConsultDetailJob(
    private val viewModel: ConsultationDocumentViewModel
) {

    suspend fun run() {
        // isSubmitting is reset to null before each load.
        viewModel.isSubmitting.value = null
        viewModel.isLoading.value = true
        val patientId = viewModel.patientId
        val consultId = viewModel.consultId
        viewModel.consultRepository.getConsultationDetail(
            patientId,
            consultId
        ).fold(
            {
                viewModel.isLoading.value = false
                viewModel.sendEvent(ConsultationEvent.Error(viewModel.errorHelper.toFwdError(it)))
            },
            {
                viewModel.isLoading.value = false
                viewModel.consultationDetail.value = it
            }
        )
    }

}
