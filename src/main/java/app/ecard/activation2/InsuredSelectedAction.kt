package app.ecard.activation2

import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.ecard.InsuredPerson
import co.obsatix.domain.models.ecard.activation.CheckActivationPayload
import kotlinx.coroutines.launch

class InsuredSelectedAction(private val viewModel: InsuredPersonListFragment) : (InsuredPerson) -> Unit {

    override fun invoke(insured: InsuredPerson) {
        var insuredChanged = insured
        // With a single insured person, the logged-in profile's details take precedence
        if (viewModel.viewModel.insuredPersons.value?.size == 1) {
            insuredChanged = InsuredPerson(
                    viewModel.viewModel.preferenceStorage.getProfile()?.name ?: insured.fullName,
                    viewModel.viewModel.preferenceStorage.getProfile()?.nric ?: insured.nric)
        }
        viewModel.viewModel.insured = insuredChanged
        viewModel.viewModel.policyRepository.setInsuredPerson(insuredChanged)

        val payload = CheckActivationPayload(
                viewModel.viewModel.endDate,
                viewModel.viewModel.insured.nric,
                viewModel.viewModel.policyNo,
                viewModel.viewModel.checkType
        )
        viewModel.viewModel.viewModelScope.launch {
            viewModel.viewModel.checkActivation(payload)
        }
    }

}
