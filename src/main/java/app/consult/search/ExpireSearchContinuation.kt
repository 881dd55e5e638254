/*
 * Expires a search by passing the consultation id and search key to the consult repository as one
 * payload.
 */
package app.consult.search

import co.obsatix.domain.models.consult.expiresearch.ExpireSearchPayload
import com.belrelin.codigo.entry.main.MainViewModel

suspend fun MainViewModel.expireSearch(consultationId: String, searchKey: String) {
    consultRepository.expireSearch(ExpireSearchPayload(consultationId, searchKey))
}
