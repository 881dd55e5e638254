/*
 * After each Epoxy model build, scrolls the claim fragment's scroll view back to the top-left when
 * loadingState yields unhandled content.
 */
package app.claim.ui

import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.epoxy.DiffResult
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment

class ScrollResetCallback(
    val fragment: MakeClaimFragment,
) : OnModelBuildFinishedListener {
    override fun onModelBuildFinished(result: DiffResult) {
        fragment.loadingState?.getContentIfNotHandled()?.let {
            // Subtracting the current offsets returns to the origin; for example, scrollY 300
            // scrolls by -300.
            fragment.binding.nestedScrollView.run { smoothScrollBy(0 - scrollX, 0 - scrollY) }
        }
    }
}
