/*
 * Builds the transaction list: one row per transaction in the state snapshot, each followed by an
 * inset divider, with row clicks going to a no-op.
 */
package app.transaction.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import app.theme.FieldValueComposable

internal class LazyListBuilderLambda(
    val `$state`: TransactionHistoryState.UiState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val items = `$state`.transactions
        // Keys are each transaction's string form, and the content type is null for all rows.
        lazyColumn.items(items.size,
            { index: Int -> TransactionToStringLambda(items[index]) },
            { index: Int -> NullLambda(items[index]) },
            { index: Int ->
                TransactionRow(
                    item = items[index],
                    onClick = NoOpAction
                )
                // Inset by the theme's field-value horizontal padding.
                Divider(
                    modifier = Modifier.padding(horizontal = FieldValueComposable.horizontalPadding)
                )
            }
        )
    }
}
