package app.claim.attachments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.PatientApi
import app.api2.PolicyApi
import app.base.BaseViewModel
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.ecard.InsuredPerson
import kotlinx.coroutines.launch

/**
 * submitPatientLocality force-unwraps selectedPolicy, insuredPerson, consent and isAgreed, so set
 * them first.
 */
class PatientLocalityViewModel(
  val policyRepository: PolicyApi,
  val patientRepository: PatientApi,
) : BaseViewModel<ClaimFormState>() {
  var selectedPolicy: Policy? = null
  var isLocked = false
  var consent: Boolean? = null
  var isAgreed: Boolean? = null
  var selectedDate: String? = null
  var insuredPerson: InsuredPerson? = null

  override val isLoading = MutableLiveData<Boolean>()
  /**
   * Starts empty, and submission sends only the first file.
   */
  val addedFiles = MutableLiveData<List<AddedFile>>(mutableListOf())
  val totalFileSize = MutableLiveData(0.0)

  /** Sends [event] to the screen. */
  fun updateState(event: ClaimFormState) = sendEvent(event)

  /** Looks the insured person up as a patient (a locked form searches instead of submitting). */
  fun search() {
    viewModelScope.launch { searchPatient() }
  }

  /** Sends the form: activates the card with the chosen answers and file. */
  fun submit() {
    viewModelScope.launch { submitPatientLocality() }
  }
}
