/*
 * Events the fragment receives; ErrorEvent carries a FwdError.
 */
package minevo

import com.belrelin.codigo.models.FwdError

sealed class ViewEvent {
    data class ErrorEvent(val error: FwdError): ViewEvent()
}
