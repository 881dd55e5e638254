/*
 * Renders one list row: it takes the traveller at the given index and shows a RepurchaseCard whose
 * click reports that traveller.
 */
package app.travel.repurchase

import androidx.compose.runtime.Composable
import quote.QuoteState.QuoteData

class PurchaseItemsRenderer(
    private val travellers: List<QuoteData>,
    private val onItemClick: (QuoteData) -> Unit,
) {
    @Composable
    operator fun invoke(index: Int) {
        // The index must lie within travellers, or the lookup throws.
        val item = travellers[index]
        RepurchaseCard(
            traveller = item,
            onItemClick = TravellerClickAction(
                onItemClick = onItemClick,
                item = item
            )
        )
    }
}
