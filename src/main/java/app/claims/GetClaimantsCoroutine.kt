package app.claims

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import co.obsatix.domain.models.claim.Claimant

/**
 * Loads the policy's insured people and reports the outcome through the two callbacks.
 */
suspend fun getClaimants(viewModel: ClaimantsViewModel, policyNumber: String, ownerNric: String, ecardHolder: Claimant?) {
  viewModel.policyRepository.getInsuredDetail(ownerNric, policyNumber).fold(
    ClaimantsErrorCallback(viewModel),
    ClaimantsSuccessCallback(viewModel, ecardHolder)
  )
}

/**
 * Loads the insured people of the policy in the view model's scope; [claimant] (the e-card holder,
 * if any) is flagged in the list.
 */
fun ClaimantsViewModel.getClaimants(nric: String, policyNumber: String, claimant: Claimant?) {
  viewModelScope.launch { getClaimants(this@getClaimants, policyNumber, nric, claimant) }
}
