package mypolicy.all

import kotlinx.coroutines.flow.collectLatest

fun AllPoliciesViewModel.getPolicyList(
    forceRefresh: Boolean = false
) {
    launch {

        setLoading(true)

        policyUseCase.repository.fetch(forceRefresh)
            .collectLatest { result ->

                result.fold(

                    onSuccess = { policies ->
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

                    onFailure = { error ->
                        setLoading(false)
                        if (combinePolicies().isEmpty()){
                            // An error is shown only when no policies are already displayed.
                            // Otherwise the earlier lists stay.
                            sendEvent(
                                ViewEvent.ErrorEvent(errorHelper.toErrorMessage(error))
                            )
                        }

                    }
                )
            }
    }
}
