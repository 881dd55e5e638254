/*
 * One-off screen events; the fragment shows each Error in a message dialog.
 */
package app.transaction.ui

import com.belrelin.codigo.models.FwdError

sealed class ViewEvent {
    data class Error(val error: FwdError) : ViewEvent()
}
