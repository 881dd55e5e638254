/*
 * Events handled by the claimant picker fragment: an error to display, or a claimant that was
 * chosen.
 */
package app.claims

import co.obsatix.domain.models.claim.Claimant
import com.belrelin.codigo.models.FwdError

sealed class ClaimantEvent {
    data class Error(val error: FwdError) : ClaimantEvent()
    data class ClaimantSelected(val claimant: Claimant) : ClaimantEvent()
}
