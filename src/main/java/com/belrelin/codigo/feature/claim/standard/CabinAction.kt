package com.belrelin.codigo.feature.claim.standard

class CabinAction(
        private val viewModel: ClaimStandardViewModel,
        private val policyNumber: String,
        private val claimType: String,
) {
    /**
     * Fetches the claim structure for this policy and claim type; both handlers call
     * isLoading.setValue(false).
     */
    suspend operator fun invoke() {
        viewModel.isLoading.setValue(true)
        viewModel.policyRepository.getClaimStructure(policyNumber, claimType).fold(
                onError = ClaimStructureErrorHandler(viewModel),
                fnR = ClaimStructureSuccessHandler(viewModel),
        )
    }
}
