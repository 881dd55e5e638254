/*
 * Event type for the saved-card screen; Error wraps a FwdError.
 */
package app.savedcard

import com.belrelin.codigo.models.FwdError

sealed class CreditCardState {
    data class Error(val error: FwdError) : CreditCardState()
}
