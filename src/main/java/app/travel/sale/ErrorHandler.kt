/*
 * Turns an AppException into a stopped screen loader and a GenerateFailedResult carrying
 * errorHelper.toFwdError's conversion, which the host fragment shows in a message dialog.
 */
package app.travel.sale

import app.fatca.nav.SubmissionResult
import app.errors.AppException

internal class ErrorHandler(private val viewModel: ProductSaleViewModel) : Function1<AppException, Unit> {
    override fun invoke(error: AppException) {
        viewModel.setScreenLoading(false)
        viewModel.sendEvent(
            SubmissionResult.GenerateFailedResult(

                viewModel.errorHelper.toFwdError(error)
            )
        )
    }
}
