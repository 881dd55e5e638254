/*
 * Next-button handler that logs the tap with its page name, then tells the view model to navigate
 * to the personal details route.
 */
package app.travel.sale

import analytics.Analytics
import app.fatca.nav.ProductSaleRoute

class NextButtonClick(val receiver: ProductSaleHostFragment) : () -> Unit {



    override fun invoke() {
        Analytics.logEvent("Next button on tap", "Page", "Enhance your cover")

        receiver.requireViewModel().setMessage(ProductSaleRoute.PersonalRoute.route)
    }
}
