package visitdetail

import co.obsatix.domain.models.FwdMessage
import com.belrelin.codigo.models.FwdError

/**
 * Sealed, so a when over these cases covers every event.
 */
sealed class VisitDetailEvent {
    data class Error(val error: FwdError) : VisitDetailEvent()
    data class EmailDocumentSuccess(val msg: FwdMessage) : VisitDetailEvent()
}
