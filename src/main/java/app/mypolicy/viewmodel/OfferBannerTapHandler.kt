package app.mypolicy.viewmodel

import app.analytics.Analytics
import co.obsatix.domain.models.promotion.Offer

internal class OfferBannerTapHandler(
    private val screen: MyPolicyFragment
) : (Offer, Int) -> Unit {
    override fun invoke(p1: Offer, p2: Int) {
        val position = p2
        screen.firebaseAnalytics().a(null, "homepage_topbanner_tap")
        // Label joins position and title, e.g. position 2 and title "Sale" give "2_Sale".
        Analytics.trackEvent(
            "homepage topbanner tap", "home_topbanner", "${position}_${p1.title}"
        )
        screen.handleOfferClick(p1, position)
    }
}
