package app.claim.ui

import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment

/**
 * Update epoxy controller data.
 */
internal class ClaimDataBinder(private val fragment: MakeClaimFragment) : (ClickCallHandler) -> Unit {
    /**
     * The whole handler is passed to the controller as its data.
     */
    override fun invoke(controller: ClickCallHandler) {
        fragment.claimController.setData(controller)
    }
}
