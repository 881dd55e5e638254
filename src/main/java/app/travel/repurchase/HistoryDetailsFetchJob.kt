/*
 * Fetches travellers for one detail id through the view model's repository and folds the result: a
 * failure only logs its message, and a success goes to TravellersUpdater, which writes the list
 * into the UI state and then sets the page index.
 */
package app.travel.repurchase

import co.obsatix.domain.models.product.travel.Traveller
import app.errors.AppException
import logging.AppLogger

class HistoryDetailsFetchJob(
    val viewModel: TravelRepurchaseViewModel,
    val detailId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val result = viewModel.productRepository.getTravellers(detailId)
        result.fold(ErrorLogger, TravellersUpdater(viewModel))
    }

    object ErrorLogger : (AppException) -> Unit {
        override fun invoke(error: AppException) {
            AppLogger.instance.error(error.message)
        }
    }

    class TravellersUpdater(
        val viewModel: TravelRepurchaseViewModel
    ) : (List<Traveller>) -> Unit {
        override fun invoke(travellers: List<Traveller>) {
            // Retry until the state swap is not raced by a concurrent update
            while (true) {
                val currentState = viewModel.uiStateMutable.value
                // Each pass copies the state it has just read, so fields other than travellers
                // that another writer changed survive the swap.
                if (viewModel.uiStateMutable.compareAndSet(
                        currentState,
                        currentState.copy(travellers = travellers)
                    )
                ) break
            }
            // Runs only after the swap succeeds; three travellers give setPageIndex(3), and an
            // empty list gives 0.
            viewModel.setPageIndex(travellers.size)
        }
    }
}
