/*
 * On a successful insured-detail fetch, clears the loading flag and emits ClaimantFetched with the
 * claimant selected in the step record and the nric used for the request.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.ecard.InsuredDetail

class GetClaimantsSuccessHandler(
        private val viewModel: ClaimStandardViewModel,
        private val nric: String,
) : (InsuredDetail) -> Unit {
    override fun invoke(insuredDetail: InsuredDetail) {
        viewModel.isLoading.value = false
        val record = viewModel.stepRecord.value
        // This is null when there is no record or no claimant has been chosen yet.
        val claimant = record?.claimantStep?.selectedClaimant
        viewModel.emit(ClaimStructureEvent.ClaimantFetched(claimant, nric))
    }
}
