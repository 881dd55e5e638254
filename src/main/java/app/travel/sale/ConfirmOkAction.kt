package app.travel.sale

import app.fatca.nav.ProductSaleRoute

/**
 * Confirm button of the "card removed" dialog: takes the buyer back to the review step, where
 * another card is chosen.
 */
internal class ConfirmOkAction(private val host: ProductSaleHostFragment) : () -> Unit {
    override fun invoke() {
        host.requireViewModel().setMessage(ProductSaleRoute.ReviewRoute.route)
    }
}
