package app.garvavo.insured

import androidx.lifecycle.MutableLiveData
import app.api2.PatientApi
import app.api2.PolicyApi
import app.base.BaseViewModel
import app.session.SessionStorage
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.ecard.InsuredPerson

/**
 * ViewModel for the insured group screen.
 *
 * @property patientRepository Repository for patient operations
 * @property policyRepository Repository for policy operations
 * @property preferenceStorage Storage for user preferences and session data
 */
class InsuredGroupViewModel(
    val patientRepository: PatientApi,
    val policyRepository: PolicyApi,
    val preferenceStorage: SessionStorage
) : BaseViewModel<ActivationState>() {

    /** LiveData indicating loading state */
    override val loading = MutableLiveData<Boolean>()

    /** LiveData containing the list of insured persons */
    val insuredPersons = MutableLiveData<List<InsuredPerson>>()

    /**
     * Holds the chosen insured person and stays null until one is assigned.
     */
    var insuredPerson: InsuredPerson? = null

    /**
     * Must be assigned before CheckActivationCoroutine or GetInsuredPersonsCoroutine runs. Both
     * read it, and reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var policy: Policy

    /** Sends the activation outcome to the screen. */
    fun postState(state: ActivationState) = sendEvent(state)

    /** Loads the insured persons of [policy]. */
    suspend fun getGroups() = GetInsuredPersonsCoroutine(this)()

    /** Checks whether [policy] is activated for the insured person with this NRIC. */
    suspend fun checkActivation(nric: String) = CheckActivationCoroutine(this, nric)()

    /** Finds the patient with this NRIC and reports whether their details need updating. */
    suspend fun emitPatientUpdate(nric: String) = SearchPatientCoroutine(this, nric)()
}
