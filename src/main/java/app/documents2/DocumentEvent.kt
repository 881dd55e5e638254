/*
 * Results sent back to the documents screen: a message after an email succeeds, or an error.
 */
package app.documents2

import co.obsatix.domain.models.FwdMessage
import com.belrelin.codigo.models.FwdError

sealed class DocumentEvent {
    data class EmailDocumentSuccess(val msg: FwdMessage) : DocumentEvent()
    data class Error(val error: FwdError) : DocumentEvent()
}
