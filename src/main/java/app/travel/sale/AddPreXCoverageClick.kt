/*
 * Click handler that logs an analytics event, then asks the host's view model to navigate to the
 * rider route.
 */
package app.travel.sale

import analytics.Analytics
import app.fatca.nav.ProductSaleRoute

class AddPreXCoverageClick(val receiver: ProductSaleHostFragment) : () -> Unit {
    override fun invoke() {
        Analytics.sendCustomEvent("Add PreX coverage")

        receiver.requireViewModel().setMessage(ProductSaleRoute.RiderRoute.route)
    }
}
