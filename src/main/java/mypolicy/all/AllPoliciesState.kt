/*
 * Describes the all-policies screen: Data holds the observable loading flag and separate flows for
 * active and expired policies, while Delegate holds the UI callbacks.
 */
package mypolicy.all

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import co.obsatix.domain.models.customer.policy.Policy
import com.belrelin.codigo.feature.home.mypolicy.v2.all.PolicyTabType

data class AllPoliciesState(
    val data: Data = Data.Empty,
    val delegates: Delegate = Delegate(),
) {
    data class Data(
        val isLoading: MutableLiveData<Boolean>,
        val activePolicies: StateFlow<PoliciesScreenState>,
        val expiredPolicies: StateFlow<PoliciesScreenState>,
    ) {
        companion object {
            /**
             * Empty is one shared instance, so every state built with default data shares the same
             * LiveData and flow objects.
             */
            val Empty = Data(
                isLoading = MutableLiveData(false),
                activePolicies = MutableStateFlow(PoliciesScreenState()),
                expiredPolicies = MutableStateFlow(PoliciesScreenState()),
            )
        }
    }

    /**
     * Every callback defaults to an empty lambda, so events are silently ignored until real
     * handlers are supplied.
     */
    data class Delegate(
        val onPolicyClick: (Policy) -> Unit = {},
        val onTabSelected: (PolicyTabType) -> Unit = {},
        val loadMorePolicies: (PolicyTabType) -> Unit = {},
        val onBackPress: () -> Unit = {},
    )
}
