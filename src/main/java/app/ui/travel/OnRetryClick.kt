/*
 * When invoked, forwards ReviewAction.ConfirmAction to onInputEvent on callbacks' delegates.
 */
package app.ui.travel

import app.fatca.nav.ProductSaleState

class OnRetryClick(val callbacks: ProductSaleState) : () -> Unit {
    
    override fun invoke() {
        callbacks.delegates.onInputEvent(ReviewAction.ConfirmAction)
    }
}
