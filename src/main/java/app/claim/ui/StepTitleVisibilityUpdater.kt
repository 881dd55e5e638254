/*
 * Shows the step title view only when the given title is non-null and non-empty. A null or empty
 * title sets the view to GONE, which also frees its layout space.
 */
package app.claim.ui

import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment

/**
 * Update step title visibility.
 */
internal class StepTitleVisibilityUpdater(private val fragment: MakeClaimFragment) : (String?) -> Unit {
    override fun invoke(title: String?) {
        with(MakeClaimFragment.Companion) {
            fragment.binding.tvStepTitle.visibility = if (!title.isNullOrEmpty()) {
                android.view.View.VISIBLE
            } else {
                android.view.View.GONE
            }
        }
    }
}
