package app.claim.ui

import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment

/**
 * Delegate to the view model's back navigation handling.
 */
internal class RefreshClaimsAction(private val fragment: MakeClaimFragment) : () -> Unit {
    override fun invoke() {
        with(MakeClaimFragment.Companion) {
            // Only forwards to handleBackNavigation; all behaviour lives in the view model.
            fragment.viewModel.handleBackNavigation()
        }
    }
}
