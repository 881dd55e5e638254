package app.manage.life

import androidx.lifecycle.viewModelScope
import app.logging.AppLogger
import app.repository.CustomerRepository
import app.repository.PolicyRepository
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import app.viewmodel.BaseViewModel
import co.obsatix.domain.models.customer.policy.LifePolicy
import co.obsatix.domain.models.customer.policy.Policy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ManageLifePolicyViewModel(
    private val policyRepository: PolicyRepository,
    private val customerRepository: CustomerRepository,
    private val errorHelper: ErrorHelper
) :BaseViewModel<PolicyActionResult>() {

    /**
     * Load errors are also posted as a failure action so the screen can react to them.
     */
    val policyLoader = ViewStateHandlingEither<LifePolicy>(
        viewModelScope,
        null,
        errorHelper,
        onError = {
            postActionState(PolicyActionResult.Failure(errorHelper.toFwdError(it)))
        }
    )


    /**
     * Only this class writes the state; observers get the read-only view through uiStateFlow.
     */
    private val uiState: MutableStateFlow<ManageLifePolicyUiState> = MutableStateFlow(ManageLifePolicyUiState())
    val uiStateFlow: StateFlow<ManageLifePolicyUiState> = uiState.asStateFlow()



    fun getDetails(policy: Policy) =
        policyLoader.load { policyRepository.getLifePolicy(policy) }

    fun getPolicyPayoutList(policyNumber: String) = viewModelScope.launch {
            // A failed lookup is logged and flags the policy as bankrupt but keeps the last
            // payoutPolicy; a success replaces it and clears the flag.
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
