/*
 * Lists every event the claim flow can emit. Loading, navigation and dialog-outcome signals are
 * singletons, while results, errors, dialogs and analytics logging carry data. Because the class
 * is sealed, a `when` over it can be exhaustive, so adding a case makes every such `when` handle
 * it.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.Claimant
import co.obsatix.domain.models.claim.history.ClaimHistory
import co.obsatix.domain.models.claim.structure.Claim
import co.obsatix.domain.models.claim.structure.Declaration
import co.obsatix.domain.models.claim.structure.Dialog

import com.belrelin.codigo.models.FwdError

sealed class ClaimStructureEvent {
    object ClaimStructureLoading : ClaimStructureEvent()

    object ClaimStructureClosed : ClaimStructureEvent()

    data class ClaimSubmitted(val message: String, val type: String) : ClaimStructureEvent()

    /**
     * The claimant is nullable while nric is not, so this event can carry an identifier without a
     * claimant.
     */
    data class ClaimantFetched(val claimant: Claimant?, val nric: String) : ClaimStructureEvent()

    /**
     * NoClaimHistory, ClaimStructureFailed and ErrorState each wrap only an FwdError, so the
     * subtype emitted is what tells them apart.
     */
    data class NoClaimHistory(val error: FwdError) : ClaimStructureEvent()

    data class ClaimsHistory(val history: List<ClaimHistory>) : ClaimStructureEvent()

    data class ClaimStructureFailed(val error: FwdError) : ClaimStructureEvent()

    data class ErrorState(val error: FwdError) : ClaimStructureEvent()

    object ClaimStructureReset : ClaimStructureEvent()

    object ClaimStructureRetry : ClaimStructureEvent()

    object ClaimStructureCompleted : ClaimStructureEvent()

    object ClaimStructureRefreshed : ClaimStructureEvent()

    data class ShowDialog(val dialog: Dialog, val claim: Claim) : ClaimStructureEvent()

    object ClaimStructureBack : ClaimStructureEvent()

    object ClaimStructureDismissed : ClaimStructureEvent()

    object ClaimStructureCancelled : ClaimStructureEvent()

    object ClaimStructureConfirmed : ClaimStructureEvent()

    data class ShowReviewDeclaration(val declaration: Declaration) : ClaimStructureEvent()

    data class LogScreenName(val screenName: String) : ClaimStructureEvent()

    data class LogClaimType(val claimType: String) : ClaimStructureEvent()

    data class LogClaimSubmit(val claimSubType: String) : ClaimStructureEvent()

    data class ShowCannotProceedAlert(val message: String) : ClaimStructureEvent()
}
