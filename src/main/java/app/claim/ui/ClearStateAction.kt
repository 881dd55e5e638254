package app.claim.ui

import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment

/**
 * Clear state channel.
 */
internal class ClearStateAction(private val fragment: MakeClaimFragment) : () -> Unit {
    override fun invoke() {
        // Setting null clears the pending loading state.
        fragment.loadingState = null
    }
}
