package app.mypolicy.viewmodel

import app.policystatus.EcardActivationEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads benefits for [MyPolicyViewModel].
 * On failure: launches [EcardActivationRunner] in the view model scope without waiting for it.
 */
internal class BenefitsLoader(private val viewModel: MyPolicyViewModel) {

    /**
     * Returns as soon as the retry is launched, so completion does not mean benefits loaded;
     * success arrives only as GetBenefitsSuccessEvent.
     */
    suspend fun load() {
        viewModel.policyRepository.getBenefits(viewModel.preferenceStorage.profile?.nric.orEmpty())
            .fold(
                fnL = {
                    viewModel.viewModelScope.launch { EcardActivationRunner(viewModel).run() }
                },
                fnR = { data ->
                    viewModel.emit(EcardActivationEvent.GetBenefitsSuccessEvent(data))
                }
            )
    }
}
