/*
 * Hands a consult event to the consult event repository for sending.
 */
package app.consult.search

import co.obsatix.domain.models.ConsultEvent
import com.belrelin.codigo.entry.main.MainViewModel

suspend fun MainViewModel.feedEvent(event: ConsultEvent) {
    consultEventRepository.sendConsultEvent(event)
}
