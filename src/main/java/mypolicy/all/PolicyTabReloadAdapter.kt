/*
 * Reloads policies with loadPolicies(true) on every tab selection, ignoring which tab type was
 * chosen.
 */
package mypolicy.all

import com.belrelin.codigo.feature.home.mypolicy.v2.all.PolicyTabType

class PolicyTabReloadAdapter(
    private val fragment: AllPoliciesFragment
) : (PolicyTabType) -> Unit {
    override fun invoke(tabType: PolicyTabType) {
        fragment.viewModel.loadPolicies(true)
    }
}
