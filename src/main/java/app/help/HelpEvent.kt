/*
 * One-shot events that the help view model sends to its screen; an error is the only kind.
 */
package app.help

import com.belrelin.codigo.models.FwdError

sealed class HelpEvent {
    data class Error(val error: FwdError) : HelpEvent()
}
