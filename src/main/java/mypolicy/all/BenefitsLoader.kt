package mypolicy.all

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class BenefitsLoader(
    private val viewModel: AllPoliciesViewModel
) {
    suspend fun load() {

        val nric = viewModel.preferenceStorage.getProfile()?.nric ?: ""
        // Failure sends no error event; the activation block is launched separately, so load
        // returns without waiting for it.
        viewModel.policyRepository.getBenefits(nric).fold(
            onLeft = {
                viewModel.viewModelScope.launch(block = MhcEcardActivationLambda(viewModel, null))
            },
            onRight = {
                viewModel.sendEvent(ViewEvent.GetBenefitsSuccessEvent(it))
            }
        )
    }
}
