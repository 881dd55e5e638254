/*
 * Opens the e-card screen with the insured person's NRIC, the activation expiry date and the
 * current policy type.
 */
package app.mypolicy.viewmodel

import androidx.core.os.bundleOf
import app.policy.ecard.MyEcardFragment
import app.policystatus.EcardActivationEvent as PolicyStatusEvent

class ShowExpiryDetailsAction(
    private val fragment: MyPolicyFragment,
    private val expiryInfo: PolicyStatusEvent,
) : () -> Unit {
    override fun invoke() {
        // The expiry date comes from the event, which must be a SuccessCheckActivationEvent or the
        // cast throws. The other values are read from the view model on each call.
        fragment.navigator.navigateTo(MyEcardFragment::class.java, bundleOf(
            "NRIC" to fragment.viewModel.insuredPerson.nric,
            "EXPIRY_DATE" to (expiryInfo as PolicyStatusEvent.SuccessCheckActivationEvent).checkActivation.expiryDate,
            "POLICY_TYPE" to fragment.viewModel.policy.policyType
        ))
    }
}
