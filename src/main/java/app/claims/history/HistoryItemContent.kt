/*
 * Lazily shows submission details for the currently selected claim history of the collected UI
 * state.
 */
package app.claims.history

import R.o1_2

import co.obsatix.domain.models.claim.history.ClaimHistory

/** List item showing the submission details of the current claim history, if any. */
class HistoryItemContent(@JvmField val uiState: o1_2<FollowUpClaimState.UiState>) :
    kotlin.jvm.internal.Lambda<Any?>(3), Pe.q_2<Any?, Any?, Any?, Any?> {

    override fun Q(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as R.j_2
        val changed = (p3 as Number).toInt()
        // With changed = 16, masking with 0x51 gives 16, so it may skip.
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.x()
        } else {
            // A null selection emits nothing.
            val claimHistory: ClaimHistory? = uiState.value.selectedClaimHistory
            if (claimHistory != null) {
                showSubmissionDetails(claimHistory, composer, 8)
            }
        }
        return Unit
    }
}
