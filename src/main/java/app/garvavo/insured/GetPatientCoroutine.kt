/*
 * Fetches a patient by id and reports whether that patient's profile still needs updating.
 * SearchPatientCoroutine starts it once a search finds a match. Both handlers clear the loading
 * flag set here. Every error, whatever its subtype, is sent as ActivationState.Error.
 */
package app.garvavo.insured

import app.errors.AppException
import co.obsatix.domain.models.patient.get.Patient

class GetPatientCoroutine(
    private val viewModel: InsuredGroupViewModel,
    private val patientId: String
) {
    suspend operator fun invoke() {
        viewModel.loading.value = true
        viewModel.patientRepository.getPatient(patientId).fold(
            GetPatientErrorHandler(viewModel),
            GetPatientSuccessHandler(viewModel)
        )
    }

    class GetPatientErrorHandler(private val viewModel: InsuredGroupViewModel) :
        (AppException) -> Unit {
        override fun invoke(error: app.errors.AppException) {
            viewModel.loading.value = false
            when (error) {
                is AppException.ApiError -> {
                    viewModel.sendEvent(ActivationState.Error(error))
                }
                else -> viewModel.sendEvent(ActivationState.Error(error))
            }
        }
    }

    class GetPatientSuccessHandler(private val viewModel: InsuredGroupViewModel) :
        (Patient) -> Unit {
        override fun invoke(patient: Patient) {
            viewModel.loading.value = false
            // If profileUpdated is true the handler sends PatientUpdated, otherwise
            // NeedPatientUpdate. Both events carry the fetched patient.
            if (patient.profileUpdated) {
                viewModel.sendEvent(ActivationState.PatientUpdated(patient))
            } else {
                viewModel.sendEvent(ActivationState.NeedPatientUpdate(patient))
            }
        }
    }
}
