/*
 * Loading is shown while page content for product code TR is fetched. A failure only logs its
 * message, a success stores the content in `uiState`, and both paths clear loading.
 */
package app.travel.repurchase

import co.obsatix.domain.models.product.travel.payload.TravelContentPayload
import kotlinx.coroutines.flow.getAndUpdate
import logging.AppLogger

suspend fun TravelRepurchaseViewModel.loadTravelPageContent() {
    setLoading(true)
    productRepository.getPageContent(
        TravelContentPayload(
            productCode = "TR",
            productName = "Native Travel",
        ),
    ).fold({
        AppLogger.logMessage(it.message)
        setLoading(false)
    }, {
        uiStateMutable.getAndUpdate { state -> state.copy(travelPageContent = it) }
        setLoading(false)
    })
}
