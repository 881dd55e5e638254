package mypolicy.all

import android.os.Bundle
import app.policy.ecard.MyEcardFragment

class OpenExpiryDetailsAction(
    private val fragment: AllPoliciesFragment,
    private val state: PolicyUiEvent
) : () -> Unit {
    override fun invoke() {
        fragment.navigator.openWithBundle(MyEcardFragment::class.java, Bundle().apply {
                putString("NRIC", fragment.viewModel.insuredPerson.nric)
                // The cast throws unless state is an ExpiryState. NRIC and policy type are read
                // from the view model at invoke time.
                putString("EXPIRY_DATE", (state as PolicyUiEvent.ExpiryState).expiryInfo.expiryDate)
                putString("POLICY_TYPE", fragment.viewModel.policy.policyType)
        })
    }
}
