/*
 * Turns a failed claim-structure fetch into a ClaimStructureFailed event carrying the converted
 * error, after clearing the loading flag that CabinAction set.
 */
package com.belrelin.codigo.feature.claim.standard

import app.errors.AppException

class ClaimStructureErrorHandler(
        private val viewModel: ClaimStandardViewModel,
) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        viewModel.isLoading.value = false
        viewModel.emit(ClaimStructureEvent.ClaimStructureFailed(viewModel.errorHelper.toFwdError(e)))
    }
}
