/*
 * Starts a coroutine in the view model's scope that collects the policy configuration from the
 * repository, with forceRefresh passed through, and splits each success into two list states:
 * active policies sorted by ActivePolicyComparator, and expired policies in the order received.
 * Both lists set endReached, so each load is treated as complete, with no further pages.
 */
package mypolicy.all

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun AllPoliciesViewModel.getPolicyList(
    forceRefresh: Boolean = false
) {
    viewModelScope.launch {

        setLoading(true)

        policyRepository.getConfig(forceRefresh)
            .collectLatest { result ->

                result.fold(

                    fnR = { policies ->
                        setLoading(false)
                        policiesState.value = policiesState.value.copy(
                            isLoading = false,
                            items = policies.activePolicies.sortedWith(ActivePolicyComparator()),
                            endReached = true
                        )
                        insuredPoliciesState.value = insuredPoliciesState.value.copy(
                            isLoading = false,
                            items = policies.expiredPolicies,
                            endReached = true
                        )

                    },

                    fnL = { error ->
                        setLoading(false)
                        if (combinePolicies().isEmpty()){
                            sendEvent(
                                ViewEvent.ErrorEvent(errorHelper.toFwdError(error))
                            )
                        }

                    }
                )
            }
    }
}
