package app.claim.ui

import com.airbnb.epoxy.X_2
import com.airbnb.epoxy.q_2
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment

class ScrollResetCallback(
    val activity: MakeClaimFragment,
) : X_2 {
    /**
     * Runs only when the loading state has content. It passes the negated current scroll offsets,
     * so scrollY 300 gives -300.
     */
    override fun a(result: q_2) {
        activity.loadingState?.getContentIfNotHandled()?.let {
            val b = activity.binding
            b.nestedScrollView.run { smoothScrollBy(0 - scrollX, 0 - scrollY) }
        }
    }
}
