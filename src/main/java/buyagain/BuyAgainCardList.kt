/*
 * Lays out earlier travel quotes as a horizontally scrolling row of raised cards, each labelled
 * with its quote's plan name; a tap passes that quote to onClickItem. LazyRow composes only the
 * cards in view.
 */
package buyagain

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import travel.purchase.TravelProductState

/**
 * A horizontal row of "buy again" cards, one per earlier travel quote; a tap hands the quote on.
 */
@Composable
fun BuyAgainCardList(
    items: List<TravelProductState.QuoteData>,
    contentPadding: PaddingValues,
    onClickItem: (TravelProductState.QuoteData) -> Unit
) {
    LazyRow(contentPadding = contentPadding) {
        // No key is given, so cards are tracked by position; each click handler captures the item
        // its card was composed with.
        items(items) { item ->
            Card(
                modifier = Modifier.padding(end = 8.dp).clickable { onClickItem(item) },
                elevation = 4.dp
            ) {
                Text(text = item.policyPlan.name, modifier = Modifier.padding(16.dp))
            }
        }
    }
}
