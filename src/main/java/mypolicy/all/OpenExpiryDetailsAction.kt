/*
 * Opens MyEcardFragment with the insured person's NRIC, the policy type and the expiry date taken
 * from a successful activation check event.
 */
package mypolicy.all

import android.os.Bundle
import app.policy.ecard.MyEcardFragment

class OpenExpiryDetailsAction(
    private val fragment: AllPoliciesFragment,
    private val event: ViewEvent
) : () -> Unit {
    override fun invoke() {
        fragment.navigator.openWithBundle(MyEcardFragment::class.java, Bundle().apply {
                putString("NRIC", fragment.viewModel.insuredPerson.nric)
                // The event must be a SuccessCheckActivationEvent; any other subtype makes this
                // cast throw ClassCastException.
                putString("EXPIRY_DATE", (event as ViewEvent.SuccessCheckActivationEvent).checkActivation.expiryDate)
                putString("POLICY_TYPE", fragment.viewModel.policy.policyType)
        })
    }
}
