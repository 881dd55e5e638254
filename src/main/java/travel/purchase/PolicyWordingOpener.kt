/*
 * Callable that logs an analytics event for the product-page entry point, then shows a PDF wording
 * fragment built from the given URL and file name.
 */
package travel.purchase

import analytics.Analytics
import java.util.Locale
import renewal.car.pdf.WordingPolicyPDFFragment

class PolicyWordingOpener(
    val fragment: TravelProductPageFragment
) : Function2<String, String, Unit> {

    override fun invoke(url: String, fileName: String) {
        // The match ignores case, so "Covid_Wording.pdf" lowercases to contain "covid" and gets
        // the COVID event name.
        val eventName = if (fileName.lowercase(Locale.ROOT).contains("covid")) {
            "View COVID policy wording "
        } else {
            "Travel policy wording on tap"
        }
        Analytics.trackEvent(
            eventName,
            "Entry point",
            "Product page"
        )
        fragment.navigator().showFragment(WordingPolicyPDFFragment.Companion.newInstance(url, fileName), null)
    }
}
