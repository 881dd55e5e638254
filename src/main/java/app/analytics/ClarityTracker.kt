package app.analytics

/**
 * Tracks a tap with its property like every other event.
 */
object ClarityTracker {
    fun trackEvent(event: String, key: String, value: String?) {
        analytics.Analytics.track(event, key, value)
    }
}
