package app.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Passes events and screen names straight to FirebaseAnalytics.
 */
class AnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) {
    fun logEvent(bundle: Bundle?, event: String) {
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun trackEvent(bundle: Bundle?, event: String) = logEvent(bundle, event)

    /** The same tracker, under the names the app start and the main screen read it by. */
    val eventLogger: AnalyticsTracker get() = this
    val tracker: AnalyticsTracker get() = this
    val analytics: AnalyticsTracker get() = this

    fun setScreen(activity: FragmentActivity, name: String, className: String) {
        firebaseAnalytics.setCurrentScreen(activity, name, className)
    }

}
