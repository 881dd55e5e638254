/*
 * Forwards each step wrapper it receives, null included, straight to the fragment's claim
 * controller as that controller's new data.
 */
package app.claim.ui

import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment

/**
 * Update epoxy controller data.
 */
internal class ClaimDataBinder(private val fragment: MakeClaimFragment) : (StepWrapper?) -> Unit {
    override fun invoke(controller: StepWrapper?) {
        fragment.claimController.setData(controller)
    }
}
