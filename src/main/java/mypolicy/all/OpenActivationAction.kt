/*
 * Opens PolicyDetailFragment in activation mode, packing the view model's current policy and
 * insured person into the arguments bundle.
 */
package mypolicy.all

import android.os.Bundle
import policy.detail.PolicyDetailFragment

class OpenActivationAction(
    private val fragment: AllPoliciesFragment
) : () -> Unit {
    override fun invoke() {
        // Values are read from the view model each time invoke runs, so the bundle reflects the
        // policy and person at tap time, not at construction.
        fragment.navigator.openWithBundle(PolicyDetailFragment::class.java, Bundle().apply {
                putBoolean("IS_ACTIVATION", true)
                putString("POLICY_NAME", fragment.viewModel.policy.name)
                putString("POLICY_NRIC", fragment.viewModel.insuredPerson.nric)
                putString("FULL_NAME", fragment.viewModel.insuredPerson.fullName)
                putString("POLICY_NO", fragment.viewModel.policy.policyNumber)
                putInt("POLICY_TYPE", 0)
                putString("END_DATE", fragment.viewModel.policy.endDate)
                putSerializable("POLICY", fragment.viewModel.policy)
        })
    }
}
