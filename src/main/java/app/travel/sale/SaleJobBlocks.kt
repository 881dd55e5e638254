package app.travel.sale

import app.errors.AppException
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine blocks that the sale input handler launches: each runs the view model's job of
 * the same name.
 */
internal fun SubmitTravellerDetailJob(
    viewModel: ProductSaleViewModel,
): suspend CoroutineScope.() -> Unit = {
    viewModel.submitTravellerDetailJob()
}

/** Runs the duplicate NRIC check; a passed check starts the submission through startLoading. */
internal fun CheckDuplicateNricJob(
    viewModel: ProductSaleViewModel,
    errorHandler: (AppException) -> Unit,
    startLoading: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    viewModel.checkDuplicateNricJob(onError = errorHandler, onSuccess = startLoading)
}

/** Runs the view model's delayed reset after the review step's continue. */
internal fun DelayedResetAction(
    viewModel: ProductSaleViewModel,
): suspend CoroutineScope.() -> Unit = {
    viewModel.delayedResetAction()
}
