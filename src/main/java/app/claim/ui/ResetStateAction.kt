package app.claim.ui

import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment

/**
 * Reset state channel.
 */
internal class ResetStateAction(private val fragment: MakeClaimFragment) : () -> Unit {
    override fun invoke() {
        // Setting null clears the pending loading state.
        fragment.loadingState = null
    }
}
