/*
 * Handles a tap on a top-banner offer: it logs the tap to two analytics sinks, labelling position
 * 2 with title Sale as "2_Sale", then passes the offer and position to the screen.
 */
package app.mypolicy.viewmodel

import app.analytics.Analytics
import co.obsatix.domain.models.promotion.Offer

internal class OfferBannerTapHandler(
    private val screen: MyPolicyFragment
) : (Offer, Int) -> Unit {
    override fun invoke(offer: Offer, position: Int) {
        screen.firebaseAnalytics().log(null, "homepage_topbanner_tap")
        Analytics.trackEvent(
            "homepage topbanner tap", "home_topbanner", "${position}_${offer.title}"
        )
        screen.handleOfferClick(offer, position)
    }
}
