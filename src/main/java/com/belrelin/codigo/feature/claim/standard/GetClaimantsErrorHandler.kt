/*
 * Reports a failed insured-detail fetch as an ErrorState event. Unlike the other handlers, it
 * emits before it clears the loading flag.
 */
package com.belrelin.codigo.feature.claim.standard

import app.errors.AppException

class GetClaimantsErrorHandler(private val viewModel: ClaimStandardViewModel) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        val errorModel = viewModel.errorHelper.toFwdError(e)
        viewModel.emit(ClaimStructureEvent.ErrorState(errorModel))
        viewModel.isLoading.value = false
    }
}
