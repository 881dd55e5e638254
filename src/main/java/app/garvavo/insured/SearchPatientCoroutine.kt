/*
 * Searches for a patient by NRIC. A match is handed on to GetPatientCoroutine, and no match sends
 * ActivationIdle. The loading flag is set here, cleared by either handler, and set again by
 * GetPatientCoroutine when it runs.
 */
package app.garvavo.insured

import app.errors.AppException
import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.patient.search.SearchPatientResult
import kotlinx.coroutines.launch

class SearchPatientCoroutine(
    private val viewModel: InsuredGroupViewModel,
    private val nric: String
) {
    suspend operator fun invoke() {
        viewModel.loading.value = true
        viewModel.patientRepository.searchPatient(nric)
            .fold(
                SearchPatientErrorHandler(viewModel),
                SearchPatientSuccessHandler(viewModel)
            )
    }

    class SearchPatientErrorHandler(private val viewModel: InsuredGroupViewModel) :
        (AppException) -> Unit {
        override fun invoke(error: app.errors.AppException) {
            viewModel.loading.value = false
            viewModel.sendEvent(ActivationState.Error(error))
        }
    }

    class SearchPatientSuccessHandler(private val viewModel: InsuredGroupViewModel) :
        (SearchPatientResult) -> Unit {
        override fun invoke(result: SearchPatientResult) {
            viewModel.loading.value = false
            if (result.exist) {
                // When exist is true, patientId must be non-null, because !! throws a
                // NullPointerException otherwise.
                val patientId = result.patientId!!
                // The handler is a plain function and cannot suspend, so it launches the
                // suspending patient fetch in viewModelScope. That fetch is cancelled if the view
                // model is cleared.
                viewModel.viewModelScope.launch {
                    GetPatientCoroutine(viewModel, patientId).invoke()
                }
            } else {
                viewModel.sendEvent(ActivationState.ActivationIdle)
            }
        }
    }
}
