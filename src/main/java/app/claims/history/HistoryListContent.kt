/*
 * Fills a lazy list for the claim-history sheet. While loading, it shows ten placeholder rows.
 * Otherwise it shows one header item and then one card per history entry.
 */
package app.claims.history

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

private class HistoryListContent(
    private val uiState: State<FollowUpClaimState.UiState>,
    private val state: FollowUpClaimState
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The list reads uiState.value each time invoke is called, so the rows follow the latest
        // snapshot.
        if (uiState.value.isLoading) {
            scope.items(
                count = 10,
                itemContent = ClaimHistoryComposables.itemContent
            )
        } else {
            scope.item { HistoryItemContent(uiState = uiState) }

            val histories = uiState.value.claimHistory
            scope.items(
                count = histories.size
            ) { index ->
                val history = histories[index]
                showHistoryCard(
                    modifier = Modifier,
                    history = history,
                    selected = history.claimNo == uiState.value.selectClaimNo,
                    onClick = { state.delegates.onClickedHistory(it) }
                )
            }
        }
    }
}
