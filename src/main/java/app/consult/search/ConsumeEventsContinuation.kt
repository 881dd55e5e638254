/*
 * Listens to the consult event channel and logs each DocumentReady event, dropping all others;
 * collect suspends while the flow keeps emitting.
 */
package app.consult.search

import co.obsatix.domain.models.ConsultEvent
import com.belrelin.codigo.entry.main.MainViewModel
import kotlinx.coroutines.flow.filter
import logging.AppLogger

suspend fun MainViewModel.consumeEvents() {
    consultEventRepository.getEventChannel()
        .filter { it is ConsultEvent.DocumentReady }
        .collect {
            AppLogger.log("check : DocumentReadyEvent")
        }
}
