package com.belrelin.codigo.feature.claim.standard

/** Loads the insured detail of the signed-in user for the given policy. */
class ClaimPolicyCoroutine(private val viewModel: ClaimStandardViewModel, private val policyNumber: String) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        val token = viewModel.authRepository.getCachedToken()
        // A missing token or profile still sends the request, with an empty nric.
        val nric = token?.profile?.nric ?: ""
        viewModel.policyRepository.getInsuredDetail(nric, policyNumber).fold(
                onError = GetClaimantsErrorHandler(viewModel),
                fnR = GetClaimantsSuccessHandler(viewModel, nric),
        )
    }
}
