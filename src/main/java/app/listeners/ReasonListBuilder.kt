/*
 * Builder that emits one lazy-list row per reason, keyed by its text. It marks the row equal to
 * selected and hands onSelect to every row.
 */
package app.listeners

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope

class ReasonListBuilder(
    private val reasons: List<String>,
    private val selected: String,
    private val onSelect: (String) -> Unit,
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(it: LazyListScope) {
        val max = reasons.size
        it.items(
            count = max,
            key = { index -> IdentityStringMapper(reasons[index]) },
            contentType = { index -> NullMapper(reasons[index]) }
        ) { i ->
            val cancelReason = reasons[i]
            val isSelected = selected == cancelReason

            reasonRow(cancelReason, isSelected, onSelect)
        }
    }
}
