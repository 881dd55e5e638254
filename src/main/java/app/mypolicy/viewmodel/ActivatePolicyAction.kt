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
        f.getNavigator().navigateTo<PolicyDetailFragment>(bundleOf(
            "IS_ACTIVATION" to true,
            "POLICY_NAME" to f.getViewModel().getPolicy().name,
            "POLICY_NRIC" to f.getViewModel().insuredPerson.nric,
            "FULL_NAME" to f.getViewModel().insuredPerson.fullName,
            "POLICY_NO" to f.getViewModel().getPolicy().policyNumber,
            "POLICY_TYPE" to 0,
            "END_DATE" to f.getViewModel().getPolicy().endDate,
            "POLICY" to f.getViewModel().getPolicy()
        ))
    }
}
