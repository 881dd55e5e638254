/*
 * Opens the policy detail screen in activation mode, passing the current policy and insured person
 * taken from the fragment's view model.
 */
package app.mypolicy.viewmodel

import androidx.core.os.bundleOf
import policy.detail.PolicyDetailFragment

class ActivatePolicyAction(private val fragment: MyPolicyFragment) : () -> Unit {
    override fun invoke() {
        // Values are read on each invoke, so later view model changes are picked up. POLICY_TYPE
        // is always 0.
        fragment.navigator.navigateTo(PolicyDetailFragment::class.java, bundleOf(
            "IS_ACTIVATION" to true,
            "POLICY_NAME" to fragment.viewModel.policy.name,
            "POLICY_NRIC" to fragment.viewModel.insuredPerson.nric,
            "FULL_NAME" to fragment.viewModel.insuredPerson.fullName,
            "POLICY_NO" to fragment.viewModel.policy.policyNumber,
            "POLICY_TYPE" to 0,
            "END_DATE" to fragment.viewModel.policy.endDate,
            "POLICY" to fragment.viewModel.policy
        ))
    }
}
