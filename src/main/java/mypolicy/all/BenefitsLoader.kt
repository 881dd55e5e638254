/*
 * Fetches benefits for the profile NRIC, or an empty string without a profile; success sends
 * GetBenefitsSuccessEvent, while failure sends no error event and instead launches
 * mhcEcardActivation in the view model's scope.
 */
package mypolicy.all

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class BenefitsLoader(
    private val viewModel: AllPoliciesViewModel
) {
    suspend fun load() {

        val nric = viewModel.preferenceStorage.getProfile()?.nric ?: ""
        viewModel.policyRepository.getBenefits(nric).fold(
            fnL = {
                viewModel.viewModelScope.launch { mhcEcardActivation(viewModel) }
            },
            fnR = {
                viewModel.sendEvent(ViewEvent.GetBenefitsSuccessEvent(it))
            }
        )
    }
}
