/*
 * Refreshes the view model's policy list in its UI state. It clears the error flag first, then
 * stores at most three sorted policies on success.
 */
package app.mypolicy.viewmodel

import co.obsatix.domain.models.customer.policy.Policy
import kotlinx.coroutines.flow.update

/**
 * Each call sets loading and error flags up front, then suspends until the policy list is fetched
 * and handles the result.
 */
internal suspend fun MyPolicyViewModel.getPolicyList() {
    uiState.update {
        // The loading state shows only when no policies are held yet, so a refresh over an
        // existing list keeps that list visible.
        it.copy(data = it.data.copy(isErrorPolicies = false, policiesLoading = uiState.value.data.policyList.isEmpty()))
    }
    // sortedWith is stable, so ExpiringSoonComparator sets the main order, RedeemComparator breaks
    // its ties, and RenewalLinkComparator breaks the rest; on full ties, expired policies stay
    // ahead of active ones.
    policyRepository.getPolicies(true).let { productResult ->
        productResult.fold(
            fnL = {
                uiState.update {
                    // A failed fetch shows an error only when nothing was loaded before. For
                    // example, with two policies already held, the error stays false and those two
                    // remain.
                    it.copy(
                        data = it.data.copy(
                            isErrorPolicies = it.data.policyList.isEmpty(),
                            policiesLoading = false,
                        )
                    )
                }
            },
            fnR = { product ->
                // Only the first three policies after sorting are shown
                val allPolicies =
                    product.expiredPolicies.plus(product.activePolicies)
                        .sortedWith(RenewalLinkComparator<Policy>())
                        .sortedWith(RedeemComparator<Policy>())
                        .sortedWith(ExpiringSoonComparator<Policy>())
                        .take(3)
                uiState.update {
                    it.copy(
                        data = it.data.copy(
                            isErrorPolicies = false,
                            policiesLoading = false,
                            policyList = allPolicies,
                        )
                    )
                }
            },
        )
    }

}
