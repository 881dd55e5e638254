/*
 * A function object that takes quote data, ignores it and does nothing.
 */
package app.mypolicy.viewmodel

import travel.purchase.TravelProductState

private object ClickEventNoOp : (TravelProductState.QuoteData) -> Unit {
    override fun invoke(p1: TravelProductState.QuoteData) {}
}
