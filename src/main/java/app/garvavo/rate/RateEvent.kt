/*
 * Outcome of a rating submission: success, or failure carrying a FwdError.
 */
package app.garvavo.rate

import com.belrelin.codigo.models.FwdError

sealed class RateEvent {
    object RatedEvent : RateEvent()
    data class Error(val error: FwdError) : RateEvent()
}
