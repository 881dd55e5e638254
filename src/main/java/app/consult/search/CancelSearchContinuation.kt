/*
 * Cancels a search by passing the consultation id and search key to the consult repository as one
 * payload.
 */
package app.consult.search

import co.obsatix.domain.models.consult.cancelsearch.CancelSearchPayload
import com.belrelin.codigo.entry.main.MainViewModel

suspend fun MainViewModel.cancelSearch(consultationId: String, searchKey: String) {
    consultRepository.cancelSearch(CancelSearchPayload(consultationId, searchKey))
}
