/*
 * Turns the active policies into UI models, each starting unselected. It writes that same list
 * into the payload's top-level policy list and into fresh email and address verification objects,
 * which replace the earlier ones. The payload's other fields are kept.
 */
package app.editprofile

import co.obsatix.domain.models.customer.policy.Policies
import co.obsatix.domain.models.customer.profile.update.AddressVerification
import co.obsatix.domain.models.customer.profile.update.EmailVerification
import co.obsatix.domain.models.customer.profile.update.PolicyUiModel

internal class PoliciesLoadedCallback(
    private val viewModel: EditProfileVerificationViewModel
) : (Policies) -> Unit {

    override fun invoke(policies: Policies) {
        val policyList = policies.activePolicies.map { PolicyUiModel(false, it) }
        viewModel.payloadLiveData.value = viewModel.payloadLiveData.value!!.copy(
            emailVerification = EmailVerification(policyList = policyList),
            addressVerification = AddressVerification(policyList = policyList),
            policyList = policyList
        )
    }
}
