package app.doctor;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import co.obsatix.domain.models.Country;
import co.obsatix.domain.models.customer.policy.Policy;
import co.obsatix.domain.models.ecard.InsuredPerson;
import co.obsatix.domain.models.patient.get.Gender;
import co.obsatix.domain.models.patient.get.Patient;

/**
 * Form state for a policy flow. Text fields start null except searchQuery, which starts empty. The
 * flags start true except isTermsAccepted and isPolicyLoaded.
 */
public final class PolicyViewModel extends BaseViewModel<CompanionHolder> {

    public Policy policy;
    public InsuredPerson insuredPerson;
    public boolean isTermsAccepted;
    public String firstName;
    public String lastName;
    public String idNumber;
    public Country country;
    public boolean isPolicyLoaded;
    public String phoneNumber;
    public String postalCode;
    public Gender gender;
    public final MutableLiveData<String> _emptyListMessage;
    public final MutableLiveData<Integer> _currentStep;
    public boolean isEditable;
    public boolean isValid;
    public String searchQuery;
    public boolean isVisible;
    public boolean isNextEnabled;
    public Patient patient;
    public String mobileNumber;
    public String dob;
    public String emailAddress;
    public boolean isTncChecked;
    public boolean isLocked;
    public boolean readOnly;
    public Boolean consent;
    public boolean locationSet;
    public boolean coverSet;
    public boolean isSaved;
    /** Subtitle of the current wizard step. */
    public final MutableLiveData<String> main;

    public PolicyViewModel() {
        main = new MutableLiveData<>();
        _emptyListMessage = new MutableLiveData<>();
        // The step counter holds 1 from construction, not 0 or null.
        _currentStep = new MutableLiveData<>(Integer.valueOf(1));
        new MutableLiveData<>();
        isEditable = true;
        isValid = true;
        searchQuery = "";
        isVisible = true;
        isNextEnabled = true;
    }

    /** The insured person chosen in a group plan's list (InsuredPersonSelectedAction): the wizard's insured person. */
    public InsuredPerson getSelectedInsuredPerson() {
        return insuredPerson;
    }

    public void setSelectedInsuredPerson(InsuredPerson person) {
        insuredPerson = person;
    }

    /** The chosen patient's id, which SeeDoctorFragment.setSelectedValue keeps in searchQuery. */
    public String getPatientId() {
        return searchQuery;
    }

    /** The wizard step shown by SeeDoctorFragment. */
    public MutableLiveData<Integer> getCurrentStep() {
        return _currentStep;
    }

    /** The wizard step, under the name the steps use to skip ahead. */
    public MutableLiveData<Integer> getCallback() {
        return _currentStep;
    }
}
