/*
 * Sealed event type with one case, which carries an FwdError.
 */
package app.claims.history

import com.belrelin.codigo.models.FwdError

sealed class ClaimHistoryEvent {
    data class NoClaimHistory(val error: FwdError) : ClaimHistoryEvent()
}
