/*
 * Events for the fragment; Error carries an error shown as a dialog.
 */
package policy.download

import com.belrelin.codigo.models.FwdError

sealed class DocumentEvent {
    data class Error(val error: FwdError) : DocumentEvent()
}
