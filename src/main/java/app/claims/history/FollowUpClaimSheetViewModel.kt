/*
 * Loads a policy's claim history and publishes loading, the list and the selected entry through a
 * state flow, while failures go out as a one-off event. loadClaimHistory launches on
 * viewModelScope, sets isLoading, then asks PolicyApi for the history by policy number. The
 * failure branch converts the error with ErrorHelper and sends NoClaimHistory; the success branch
 * stores the list. Both branches clear isLoading.
 */
package app.claims.history

import androidx.lifecycle.viewModelScope
import app.api2.PolicyApi
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import co.obsatix.domain.models.customer.policy.Policy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FollowUpClaimSheetViewModel constructor(
    private val errorHelper: ErrorHelper,
    private val policyRepository: PolicyApi
) : BaseViewModel<ClaimHistoryEvent>() {

    /**
     * Starts from UiState.initial, so the sheet is not loading and has an empty list until
     * loadClaimHistory runs.
     */
    val uiStateFlow = MutableStateFlow(FollowUpClaimState.UiState.initial)
    val uiState = uiStateFlow.asStateFlow()

    /**
     * The selected entry is the one whose claimNo matches selectClaimNo; if none matches,
     * selectedClaimHistory becomes null.
     */
    fun loadClaimHistory(policy: Policy) {
        viewModelScope.launch {
            uiStateFlow.update { it.copy(isLoading = true) }
            // First callback handles the failure, second the loaded history.
            policyRepository.getClaimHistory(policy.policyNumber)
                .fold(
                    {
                        val error = errorHelper.toFwdError(it)
                        sendEvent(ClaimHistoryEvent.NoClaimHistory(error))
                        // The event is sent first, and only then is loading cleared.
                        uiStateFlow.update { state -> state.copy(isLoading = false) }
                    },
                    { history ->
                        uiStateFlow.update { state ->
                            state.copy(
                                isLoading = false,
                                selectedClaimHistory = history.find { it.claimNo == uiStateFlow.value.selectClaimNo },
                                claimHistory = history
                            )
                        }
                    }
                )
        }
    }
}
