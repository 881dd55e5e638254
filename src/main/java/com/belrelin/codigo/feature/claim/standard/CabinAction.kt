package com.belrelin.codigo.feature.claim.standard

class CabinAction(
        private val viewModel: ClaimStandardViewModel,
        private val policyNumber: String,
        private val claimType: String,
) {
    /**
     * Fetches the claim structure for this policy and claim type; both handlers set
     * isLoading.value = false.
     */
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        viewModel.policyRepository.getClaimStructure(policyNumber, claimType).fold(
                onError = ClaimStructureErrorHandler(viewModel),
                fnR = ClaimStructureSuccessHandler(viewModel),
        )
    }
}
