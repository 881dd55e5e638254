/*
 * Loads a life policy through policyLoader and a payout policy into a StateFlow of
 * ManageLifePolicyUiState. getDetails swaps in a PolicyApi fetcher and then fetches. Custom loader
 * errors are converted by errorHelper and sent as ClaimResult.Error events. getPolicyPayoutList
 * runs in viewModelScope and folds the Either result: a left value is logged and sets isBankrupt,
 * while a right value stores the payout and clears the flag.
 */
package app.manage.life

import androidx.lifecycle.viewModelScope
import app.logging.AppLogger
import app.api2.PolicyApi
import app.api2.UserService
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import app.base.BaseViewModel
import co.obsatix.domain.models.customer.policy.LifePolicy
import co.obsatix.domain.models.customer.policy.Policy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ManageLifePolicyViewModel(
    private val policyRepository: PolicyApi,
    private val customerRepository: UserService,
    private val errorHelper: ErrorHelper
) :BaseViewModel<ClaimResult>() {

    val policyLoader = ViewStateHandlingEither<LifePolicy>(
        viewModelScope,
        null,
        errorHelper,
        onCustomError = {
            sendEvent(ClaimResult.Error(errorHelper.toFwdError(it)))
        }
    )


    /**
     * Internal and mutable so code in this module can write to it; everything else reads it
     * through uiStateFlow.
     */
    internal val uiState: MutableStateFlow<ManageLifePolicyUiState> = MutableStateFlow(ManageLifePolicyUiState())
    val uiStateFlow: StateFlow<ManageLifePolicyUiState> = uiState.asStateFlow()



    /**
     * The fetcher is replaced on every call, so a fetch always uses the policy from the most
     * recent call.
     */
    fun getDetails(policy: Policy) =
        policyLoader.run { fetcher = { policyRepository.getLifePolicy(policy) }; fetch() }

    fun getPolicyPayoutList(policyNumber: String) = viewModelScope.launch {
            // update applies copy atomically, keeping the other fields. On a left result the
            // earlier payoutPolicy stays in place.
            policyRepository.getPayoutPolicy(policyNumber).fold(
                fnL = {
                    AppLogger.logError(it)
                    uiState.update { state -> state.copy(
                            isBankrupt = true
                    )  }
                },
                fnR = { policy ->
                    uiState.update { state ->
                        state.copy(payoutPolicy = policy, isBankrupt = false)
                    }
                }
            )
        }
    }
