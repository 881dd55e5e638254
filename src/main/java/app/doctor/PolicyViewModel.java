package app.doctor;

import androidx.lifecycle.P_2;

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
    public final P_2<String> _emptyListMessage;
    public final P_2<Integer> _currentStep;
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
    public final P_2<String> main;

    public PolicyViewModel() {
        main = new P_2<>();
        _emptyListMessage = new P_2<>();
        // The step counter holds 1 from construction, not 0 or null.
        _currentStep = new P_2<>(Integer.valueOf(1));
        new P_2<>();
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
    public P_2<Integer> getCurrentStep() {
        return _currentStep;
    }

    /** The wizard step, under the name the steps use to skip ahead. */
    public P_2<Integer> getCallback() {
        return _currentStep;
    }
}
