/*
 * Records a chosen insured person on this fragment's view model and on the parent
 * SeeDoctorFragment's view model, then checks activation for the person's nric.
 */
package app.garvavo.insured

import androidx.lifecycle.viewModelScope
import app.doctor.SeeDoctorFragment
import co.obsatix.domain.models.ecard.InsuredPerson
import kotlinx.coroutines.launch

class InsuredPersonSelectedAction(private val fragment: InsuredGroupFragment) : (InsuredPerson) -> Unit {
    override fun invoke(person: InsuredPerson) {
        val fragment = fragment

        fragment.viewModel.insuredPerson = person
        (fragment.requireParentFragment() as SeeDoctorFragment).viewModel.selectedInsuredPerson = person

        // Runs in viewModelScope, so the check is cancelled if the ViewModel is cleared.
        fragment.viewModel.viewModelScope.launch {
            fragment.viewModel.checkActivation(person.nric)
        }
    }
}
