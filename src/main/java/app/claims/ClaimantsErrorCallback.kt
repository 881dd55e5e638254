/*
 * Turns a failed claimant lookup into an error event on the view model, converted through its
 * errorHelper.
 */
package app.claims

import app.errors.AppException

class ClaimantsErrorCallback(
    private val viewModel: ClaimantsViewModel,
) : (AppException) -> Unit {
    override fun invoke(appException: AppException) {
        viewModel.sendEvent(ClaimantEvent.Error(viewModel.errorHelper.toFwdError(appException)))
    }
}
