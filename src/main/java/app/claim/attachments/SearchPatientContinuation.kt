/*
 * Looks the insured person up by nric and clears the loading flag on either outcome; a match loads
 * that patient in a new coroutine, and no match dismisses the form.
 */
package app.claim.attachments

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun PatientLocalityViewModel.searchPatient() {
  this.isLoading.value = true
  this.patientRepository.searchPatient(this.insuredPerson!!.nric).fold({
    this.isLoading.value = false
    sendEvent(ClaimFormState.ErrorState(it))
  }, {
    this.isLoading.value = false
    if (it.exist) this.viewModelScope.launch { this@searchPatient.getPatient(it.patientId!!) }
    else sendEvent(ClaimFormState.DismissedState)
  })
}
