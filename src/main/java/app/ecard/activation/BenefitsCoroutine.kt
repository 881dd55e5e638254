/*
 * Loads benefits for the stored nric; the first fold branch launches mhcEcardActivation in
 * viewModelScope, and the second clears activationStatus and sends RedirectState with the value.
 */
package app.ecard.activation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun EcardActivationViewModel.getBenefits() {
    return policyRepository.getBenefits(nric).fold(
        {
            viewModelScope.launch {
                mhcEcardActivation(this@getBenefits)
            }

        },
        { t ->
                    activationStatus.value = false
                    sendEvent(AllPoliciesAction.RedirectState(t))
            }
    )
}
