package app.claims

import co.obsatix.domain.models.claim.Claimant

/**
 * Loads the policy's insured people and reports the outcome through the two callbacks.
 */
suspend fun getClaimants(viewModel: ClaimantsViewModel, policyNumber: String, ownerNric: String, ecardHolder: Claimant?) {
  viewModel.policyRepository.getInsuredDetail(policyNumber, ownerNric).fold(
    ClaimantsErrorCallback(viewModel),
    ClaimantsSuccessCallback(viewModel, ecardHolder)
  )
}
