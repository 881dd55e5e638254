/*
 * Handles a tap on an insured person. It picks the person to use, stores that person in both the
 * view model and the repository, and then starts an activation check in viewModelScope. The
 * check's outcome arrives later as an event.
 */
package app.ecard.activation2

import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.ecard.InsuredPerson
import co.obsatix.domain.models.ecard.activation.CheckActivationPayload
import kotlinx.coroutines.launch

class InsuredSelectedAction(private val fragment: InsuredPersonListFragment) : (InsuredPerson) -> Unit {

    override fun invoke(insured: InsuredPerson) {
        var insuredChanged = insured
        // With a single insured person, the logged-in profile's details take precedence
        if (fragment.viewModel.insuredPersons.value?.size == 1) {
            // Each field falls back to the tapped person's value on its own, when the profile or
            // that profile field is null.
            insuredChanged = InsuredPerson(
                    fragment.viewModel.preferenceStorage.getProfile()?.name ?: insured.fullName,
                    fragment.viewModel.preferenceStorage.getProfile()?.nric ?: insured.nric)
        }
        // This must come before the payload is built, because the payload reads its NRIC back from
        // viewModel.insured.
        fragment.viewModel.insured = insuredChanged
        fragment.viewModel.policyRepository.setInsuredPerson(insuredChanged)

        val payload = CheckActivationPayload(
                fragment.viewModel.endDate,
                fragment.viewModel.insured.nric,
                fragment.viewModel.policyNo,
                fragment.viewModel.checkType
        )
        // checkActivation suspends, so it runs in a coroutine and reports back through posted
        // events, not a return value.
        fragment.viewModel.viewModelScope.launch {
            fragment.viewModel.checkActivation(payload)
        }
    }

}
