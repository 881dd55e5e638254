/*
 * Builds a no-argument callback that passes the given quote to onClick.
 */
package app.travel.repurchase

import travel.purchase.TravelProductState

fun TravellerClickAction(
    item: TravelProductState.QuoteData,
    onClick: (TravelProductState.QuoteData) -> Unit
): () -> Unit = {
    onClick(item)
}
