/*
 * Events the confirmation screen reacts to: carry on, or show an error.
 */
package transaction

import com.belrelin.codigo.models.FwdError

sealed class ConfirmationEvent {
    object Proceed : ConfirmationEvent()
    data class Error(val error: FwdError) : ConfirmationEvent()
}
