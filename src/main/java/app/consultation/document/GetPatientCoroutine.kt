/*
 * Loads a patient by id, with isLoading raised while the repository call runs.
 */
package app.consultation.document

internal class GetPatientCoroutine(
    private val viewModel: ConsultationDocumentViewModel,
    private val patientId: String,
) {

    suspend fun run() {
        viewModel.isLoading.value = true

        // Both branches clear isLoading first; a failure posts an Error event, and a success
        // stores the patient.
        viewModel.patientRepository.getPatient(patientId).fold(
            ifLeft = { error ->
                viewModel.isLoading.value = false
                viewModel.postEvent(ConsultationEvent.Error(viewModel.errorHelper.toFwdError(error)))
            },
            ifRight = { newPatient ->
                viewModel.isLoading.value = false
                viewModel.patient.value = newPatient
            }
        )
    }
}
