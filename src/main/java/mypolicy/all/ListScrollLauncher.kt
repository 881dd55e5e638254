package mypolicy.all

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState

// Launches an animated scroll of the pager to the given page
internal class ListScrollLauncher(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        // invoke cannot suspend, so each call launches a separate coroutine in scope for the
        // scroll.
        scope.launch {
            pagerState.animateScrollToPage(page, 0f)
        }
    }
}
