package app.mypolicy.viewmodel

import androidx.core.os.bundleOf
import policy.detail.PolicyDetailFragment

/**
 * Opens policy details in activation mode with POLICY_TYPE always 0. The policy and insured person
 * are read from the view model when this is invoked.
 */
class ActivatePolicyAction(private val fragment: MyPolicyFragment) : () -> Unit {
    override fun invoke() {
        val f = fragment
        f.navigator.navigateTo(PolicyDetailFragment::class.java, bundleOf(
            "IS_ACTIVATION" to true,
            "POLICY_NAME" to f.viewModel.policy.name,
            "POLICY_NRIC" to f.viewModel.insuredPerson.nric,
            "FULL_NAME" to f.viewModel.insuredPerson.fullName,
            "POLICY_NO" to f.viewModel.policy.policyNumber,
            "POLICY_TYPE" to 0,
            "END_DATE" to f.viewModel.policy.endDate,
            "POLICY" to f.viewModel.policy
        ))
    }
}
