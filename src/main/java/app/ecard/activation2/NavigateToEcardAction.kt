/*
 * Replaces the current screen with MyEcardFragment, passing the insured NRIC, the expiry date from
 * the check and the policy type.
 */
package app.ecard.activation2

import android.os.Bundle
import app.policy.ecard.MyEcardFragment

class NavigateToEcardAction(
        private val fragment: InsuredPersonListFragment,
        private val action: ActivationEvent)
    : () -> Unit {
    override fun invoke() {
        fragment.navigator.navigateToAndRemove(MyEcardFragment::class.java,
                Bundle().apply {
                    putString("NRIC", fragment.viewModel.insured.nric)
                    // The action must be a SuccessCheckActivationEvent; any other event makes this
                    // cast throw ClassCastException.
                    putString("EXPIRY_DATE", (action as ActivationEvent.SuccessCheckActivationEvent).checkActivation.expiryDate)
                    putString("POLICY_TYPE", fragment.viewModel.policy.policyType)
                })
    }
}
