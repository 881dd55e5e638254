package app.mypolicy.viewmodel

import androidx.core.os.bundleOf
import app.cyber.ecard.EcardFragment
import app.policystatus.EcardActivationEvent as PolicyStatusEvent

/**
 * expiryInfo must be a SuccessCheckActivationEvent. Any other event throws a ClassCastException
 * when this is invoked.
 */
class ShowExpiryDetailsAction(
    private val fragment: MyPolicyFragment,
    private val expiryInfo: PolicyStatusEvent,
) : () -> Unit {
    override fun invoke() {
        val f = fragment
        f.getNavigator().navigateTo<EcardFragment>(bundleOf(
            "NRIC" to f.getViewModel().insuredPerson.nric,
            "EXPIRY_DATE" to (expiryInfo as PolicyStatusEvent.SuccessCheckActivationEvent).checkActivation.expiryDate,
            "POLICY_TYPE" to f.getViewModel().getPolicy().policyType
        ))
    }
}
