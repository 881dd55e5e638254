/*
 * Loads detail for an insured NRIC on behalf of the profile's NRIC and fills the view model's
 * insuredPerson and insuredName. It then sends GetInsuredDetailEvent, flagged by whether the main
 * token's account type is "PolicyOwner". Either outcome clears isLoading, and a failure sends an
 * ErrorEvent.
 */
package mypolicy.all

import co.obsatix.domain.models.ecard.InsuredPerson

internal class InsuredDetailLoader(
    private val viewModel: AllPoliciesViewModel,
    private val insuredNric: String
) {
    suspend fun load() {
        viewModel.isLoading.value = true
        val nric = viewModel.preferenceStorage.getProfile()?.nric ?: ""

        viewModel.policyRepository.getInsuredDetail(nric, insuredNric).fold(
            fnL = {
                viewModel.isLoading.value = false
                viewModel.sendEvent(ViewEvent.ErrorEvent(viewModel.errorHelper.toFwdError(it)))
            },
            fnR = {
                viewModel.isLoading.value = false

                val selfInsuredPerson = {
                    InsuredPerson(
                        viewModel.preferenceStorage.getProfile()?.name ?: "",
                        viewModel.preferenceStorage.getProfile()?.nric ?: it.nric
                    )
                }()

                viewModel.insuredPerson = if (it.lanlaRia.size > 1) {
                    // With several entries, the one matching the profile NRIC is chosen; otherwise
                    // a person built from the profile is used, taking the response nric when there
                    // is no profile.
                    it.lanlaRia.firstOrNull { person -> person.nric == viewModel.preferenceStorage.getProfile()?.nric } ?: selfInsuredPerson
                } else { selfInsuredPerson }


                viewModel.insuredName = if (it.lanlaRia.size > 1) {
                    // The name comes from the first entry, not the matched one; with one entry or
                    // none, the profile name wins, and an empty lanlaRia without a profile throws
                    // IndexOutOfBoundsException.
                    it.lanlaRia[0].fullName
                } else {
                    viewModel.preferenceStorage.getProfile()?.name ?: it.lanlaRia[0].fullName
                }

                val isPolicyOwner =
                    (viewModel.preferenceStorage.getMainToken()?.accountType) == "PolicyOwner"
                viewModel.sendEvent(ViewEvent.GetInsuredDetailEvent(it, isPolicyOwner))
            }
        )
    }
}
