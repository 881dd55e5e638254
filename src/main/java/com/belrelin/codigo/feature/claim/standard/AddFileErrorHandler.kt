package com.belrelin.codigo.feature.claim.standard

import app.errors.AppException

class AddFileErrorHandler(private val viewModel: ClaimStandardViewModel) : (AppException) -> Unit {
    /**
     * Paired with isLoading.value = true in UploadFileCoroutine; a failed upload ends as ErrorState,
     * not ClaimStructureFailed.
     */
    override fun invoke(e: AppException) {
        viewModel.isLoading.value = false
        viewModel.emit(ClaimStructureEvent.ErrorState(viewModel.errorHelper.toFwdError(e)))
    }
}
