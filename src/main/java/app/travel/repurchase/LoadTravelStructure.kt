/*
 * The travel structure is fetched and its region list becomes the region options, while a failure
 * is logged and sent as an error event. Loading is cleared on both paths but is never set here.
 */
package app.travel.repurchase

import kotlinx.coroutines.flow.getAndUpdate
import logging.AppLogger

suspend fun TravelRepurchaseViewModel.loadTravelStructure() {
    productRepository.getTravelStructure().fold({
        AppLogger.logMessage(it.message)
        setLoading(false)
        sendEvent(OtpUiEvent.ErrorEvent(errorHelper.toFwdError(it)))
    }, {
        uiStateMutable.getAndUpdate { state ->
            state.copy(
                regionOptions = it.regionList,
            )
        }
        setLoading(false)
    })
}
