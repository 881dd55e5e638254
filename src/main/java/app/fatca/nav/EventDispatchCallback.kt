/*
 * Callback that sends ReviewAction.ContinueAction to the product-sale state's onInputEvent
 * delegate.
 */
package app.fatca.nav

import app.ui.travel.ReviewAction

class EventDispatchCallback(private val owner: ProductSaleState) : () -> Unit {
    override fun invoke() = owner.delegates.onInputEvent(ReviewAction.ContinueAction)
}
