/*
 * A callable that, for an insured person, takes the NRIC from the stored profile; for anyone else,
 * it marks the patient as the selected claimant and loads that claimant list into the view model.
 */
package app.visithistory

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SelectPatientAction(private val viewModel: VisitHistoriesViewModel, private val patientId: String) : () -> Unit {

    override fun invoke() {
        val isInsuredPerson = viewModel.isInsuredPerson()
        if(isInsuredPerson) {
            // A missing profile or NRIC leaves an empty string, and loadClinicVisitHistory then
            // sends no request.
            viewModel.nric = viewModel.preferenceStorage.getProfile()?.nric ?: ""
        }else{
            viewModel.selectedClaimantId = patientId
            viewModel.viewModelScope.launch {
                viewModel.loading.value = true
                viewModel.visitHistoryRepository.getClaimantList(patientId).fold(
                    { error ->
                        viewModel.loading.value = false
                        viewModel.sendEvent(VisitHistoryEvent.Error(viewModel.errorHelper.toFwdError(error)))
                    },
                    { claimantList ->
                        viewModel.loading.value = false
                        viewModel.claimants.value = claimantList.claimants
                    }
                )
            }
        }
    }
}
