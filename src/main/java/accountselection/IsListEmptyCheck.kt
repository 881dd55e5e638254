/*
 * Callable that reports whether a lazy list's current layout has zero items.
 */
package accountselection

import androidx.compose.foundation.lazy.LazyListState

private class IsListEmptyCheck(val state: LazyListState): () -> Boolean {
    override fun invoke(): Boolean = state.layoutInfo.totalItemsCount == 0
}
