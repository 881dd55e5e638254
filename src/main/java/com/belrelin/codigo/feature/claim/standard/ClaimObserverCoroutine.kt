/*
 * Routes view-model progress changes to ProgressAnimationAction while the fragment's view
 * lifecycle is active.
 */
package com.belrelin.codigo.feature.claim.standard

class ClaimObserverCoroutine(private val fragment: MakeClaimFragment) {
    fun observeViewModel() {
        fragment.viewModel.progress.observe(
            fragment.viewLifecycleOwner, ProgressAnimationAction(fragment)
        )
    }
}
