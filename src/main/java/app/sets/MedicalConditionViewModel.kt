/*
 * Backs a medical-condition form. It loads common symptoms into two columns, tracks the symptoms
 * the user picks, and holds the yes/no answers and free text for allergies and medications.
 * validate either dispatches a ValidationError or sends the selection to the consult service.
 * Other calls register the device for notifications and update the policy's patient id. Each
 * request runs in viewModelScope, toggles isLoading and reports through dispatch with a FormState.
 */
package app.sets

import androidx.lifecycle.MutableLiveData
import app.api2.ConsultService
import app.api2.NotificationService
import app.api2.PolicyApi
import app.base.BaseViewModel
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.consult.validatesymptoms.ValidateSymptomsPayload
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.UpdatePatientIdPayload
import co.obsatix.domain.models.ecard.InsuredPerson
import kotlinx.coroutines.launch

class MedicalConditionViewModel(
        private val consultRepository: ConsultService,
        private val notificationRepository: NotificationService,
        private val policyRepository: PolicyApi,
        val preferenceStorage: SessionStorage,
        private val errorHelper: ErrorHelper
) : BaseViewModel<FormState>() {

    /**
     * policy and insuredPerson must both be assigned before updatePatientId runs; reading either
     * lateinit property earlier throws.
     */
    lateinit var policy: Policy
    lateinit var insuredPerson: InsuredPerson
    /**
     * Null means the question is unanswered; true makes the matching text required in validate.
     */
    var hasAllergies: Boolean? = null
    var hasMedications: Boolean? = null

    override val isLoading = MutableLiveData<Boolean>()
    /**
     * Set true when the common-symptom fetch fails and false when it succeeds.
     */
    val commonSymptomsFailed = MutableLiveData<Boolean>()
    val firstSymptomColumn = arrayListOf<String>()
    val secondSymptomColumn = arrayListOf<String>()
    /**
     * This is a plain list, so add keeps duplicates and remove drops only the first equal entry.
     */
    val selectedSymptoms = arrayListOf<String>()


    /**
     * Every service call here sends this id; it starts empty, so the caller must set it first.
     */
    var patientId: String = ""
    @JvmField
    var allergies = ""
    @JvmField
    var medications = ""

    /**
     * Stays null until the first successful fetch.
     */
    val symptomColumns = MutableLiveData<Pair<List<String>, List<String>>>()

    /** A tapped common or extended symptom joins the selection; tapped again, it leaves it. */
    fun selectSymptom(symptom: String) {
        selectedSymptoms.add(symptom)
    }

    fun unselectSymptom(symptom: String) {
        selectedSymptoms.remove(symptom)
    }

    fun selectExtendedSymptom(symptom: String) {
        selectedSymptoms.add(symptom)
    }

    fun unselectExtendedSymptom(symptom: String) {
        selectedSymptoms.remove(symptom)
    }

    /** The add chip: the extended symptoms join the common chips. */
    fun addSymptom() {
        // Returns unchanged if no columns have loaded yet. After a merge the second column is
        // empty, so a repeat call changes nothing.
        val columns = symptomColumns.value ?: return
        symptomColumns.value = columns.first + columns.second to emptyList()
    }

    /**
     * Only the allergy text, medication text and symptom errors decide the outcome. With
     * hasAllergies null, hasMedications false and one symptom selected, those three are blank and
     * validateSymptoms runs. With hasAllergies true and blank allergies, all five messages go out
     * in a ValidationError.
     */
    fun validate() {
        val allergiesQuestionError = if (hasAllergies == null) {
            "Do you have allergies?"
        } else {
            ""
        }
        val medicationsQuestionError = if (hasMedications == null) {
            "Do you have medications?"
        } else {
            ""
        }

        // The text is required only for a yes answer; a null or false answer leaves it optional.
        val allergiesError = if (hasAllergies != null && hasAllergies!!) {
            if (allergies.isBlank()) {
                "Please enter you allergies."
            } else {
                ""
            }
        } else {
            ""
        }

        val medicationError = if (hasMedications != null && hasMedications!!) {
            if (medications.isBlank()) {
                "Please enter your medications."
            } else {
                ""
            }
        } else {
            ""
        }
        val symptomsError = if (selectedSymptoms.isEmpty()) {
            "Please select your symptoms."
        } else {
            ""
        }
        if (allergiesError.isBlank() && medicationError.isBlank() && symptomsError.isBlank()) {
            validateSymptoms()
        } else {
            dispatch(FormState.ValidationError(allergiesQuestionError, medicationsQuestionError, allergiesError, medicationError, symptomsError))
        }
    }
    /**
     * get the symptoms that are common.
     */
    fun getCommonSymptoms() {
        viewModelScope.launch {
            // fold runs its first lambda on failure and its second on success; a failure leaves
            // symptomColumns unchanged.
            consultRepository.fetchConsultData(patientId).fold(
                { commonSymptomsFailed.setValue(true) },
                {
                    commonSymptomsFailed.value = false
                    val firstColumn = ArrayList<String>()
                    val secondColumn = ArrayList<String>()
                    // Indices 0 to 8 fill the first column and the rest go to the second, so 12
                    // items split 9 and 3, and 5 items leave the second column empty.
                    it.list.forEachIndexed { index, item ->
                        if (index < 9) {
                            firstColumn.add(item)
                        } else {
                            secondColumn.add(item)
                        }
                    }
                    symptomColumns.value = firstColumn to secondColumn
                }
            )
        }
    }
    fun updateFirebaseToken() {
        viewModelScope.launch {
            // isLoading is cleared in both branches before dispatch, so the view sees loading end
            // before the new state arrives.
            isLoading.value = true
            val environmentValue = preferenceStorage.getEnvironment()
            notificationRepository.registerDevice(environmentValue, patientId).fold(
                {
                    isLoading.value = false
                    dispatch(FormState.Error(errorHelper.toFwdError(it)))
                },
                {
                    isLoading.value = false
                    dispatch(FormState.Loading)
                }
            )
        }
    }
    fun updatePatientId() {
        viewModelScope.launch {
            isLoading.value = true
            val payload = UpdatePatientIdPayload(patientId, insuredPerson.nric, policy.policyNumber)
            policyRepository.updatePatientId(payload).fold(
                {
                    // On failure the stack trace is printed before errorHelper maps the error for
                    // the view.
                    it.printStackTrace()
                    isLoading.value = false
                    dispatch(FormState.Error(errorHelper.toFwdError(it)))
                },
                {
                    isLoading.value = false
                    dispatch(FormState.Success)
                }
            )
        }
    }
    private fun validateSymptoms() {
        viewModelScope.launch {
            isLoading.value = true
            // Sends the current selection with patientId; on success the view receives Submitted.
            val payload = ValidateSymptomsPayload(patientId, selectedSymptoms)
            consultRepository.validateSymptoms(payload).fold(
                {
                    isLoading.value = false
                    dispatch(FormState.Error(errorHelper.toFwdError(it)))
                },
                {
                    isLoading.value = false
                    dispatch(FormState.Submitted)
                }
            )
        }
    }
}
