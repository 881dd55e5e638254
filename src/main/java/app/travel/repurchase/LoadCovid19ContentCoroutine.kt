/*
 * Fetches COVID-19 content from the product repository. On success it writes the content into
 * covid19Content of the UI state; on error it only logs the message.
 */
package app.travel.repurchase

import app.logging.AppLogger
import co.obsatix.domain.models.product.travel.TravelCovid19Content
import kotlinx.coroutines.flow.update

/**
 * Load COVID-19 content
 */
internal class LoadCovid19ContentCoroutine(private val viewModel: TravelRepurchaseViewModel) {
    suspend operator fun invoke() {
        // Both branches end with setLoading(false), so loading is cleared whether the fetch
        // succeeds or fails.
        viewModel.productRepository.getCovid19Content().fold(
            fnL = { error -> AppLogger.log(error.message); viewModel.setLoading(false) },
            fnR = { content: TravelCovid19Content ->
                viewModel.uiStateMutable.update { it.copy(covid19Content = content) }
                viewModel.setLoading(false)
            }
        )
    }
}
