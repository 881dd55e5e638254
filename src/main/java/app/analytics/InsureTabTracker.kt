package app.analytics

/**
 * The same as [analytics.InsureTabTracker].
 */
typealias InsureTabTracker = analytics.InsureTabTracker
