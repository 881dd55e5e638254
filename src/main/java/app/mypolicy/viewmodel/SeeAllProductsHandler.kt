/*
 * Routes the call-to-action link behind see-all-products. Analytics and the tracker reset run on
 * every call, before any branch. A link with the fwd scheme then switches tab or opens the travel
 * page, and any other non-empty link opens in a product web view.
 */
package app.mypolicy.viewmodel

import android.net.Uri
import app.analytics.Analytics
import app.analytics.InsureTabTracker
import app.navigation.Navigator
import app.webview.ProductDetailWebViewFragment
import co.obsatix.domain.models.promotion.OfferBottom
import com.belrelin.codigo.entry.main.MainActivity
import travel.purchase.TravelProductPageFragment

internal class SeeAllProductsHandler(
    private val screen: MyPolicyFragment
) : (OfferBottom) -> Unit {
    override fun invoke(offerBottom: OfferBottom) {
        val uri = Uri.parse(offerBottom.defineCtaLink)
        screen.firebaseAnalytics().log(null, "home_product_all")
        InsureTabTracker.tracked = false
        Analytics.trackCustomEvent("See all products on tap")
        val scheme = uri.scheme
        // In-app deep links use the "fwd" scheme; anything else opens in the web view
        if (scheme == "fwd") {
            when (uri.host) {
                "insured" -> (screen.requireActivity() as? MainActivity)?.openInsuredTab()
                "offer" -> (screen.requireActivity() as? MainActivity)?.openOfferTab()
                "nativetravel" -> Navigator.navigate(screen.navigationHost(), TravelProductPageFragment::class.java)
            }
        } else {
            // A link with no scheme also reaches this branch, and an empty link opens nothing.
            if (offerBottom.defineCtaLink.length > 0) {
                screen.navigationHost().addFragment(
                    ProductDetailWebViewFragment.newInstance(offerBottom.defineCtaLink), null
                )
            }
        }
    }
}
