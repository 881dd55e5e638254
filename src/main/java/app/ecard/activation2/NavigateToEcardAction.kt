package app.ecard.activation2

import android.os.Bundle
import app.policy.ecard.MyEcardFragment

class NavigateToEcardAction(
        private val viewModel: InsuredPersonListFragment,
        private val action: ActivationEvent)
    : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateToAndRemove(MyEcardFragment::class.java,
                Bundle().apply {
                    putString("NRIC", viewModel.viewModel.insured.nric)
                    putString("EXPIRY_DATE", (action as ActivationEvent.SuccessCheckActivationEvent).checkActivation.expiryDate)
                    putString("POLICY_TYPE", viewModel.viewModel.policy.policyType)
                })
    }
}
