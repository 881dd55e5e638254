package app.analytics

/**
 * The same as [analytics.Analytics].
 */
typealias Analytics = analytics.Analytics
