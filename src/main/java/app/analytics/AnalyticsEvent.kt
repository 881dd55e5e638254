package app.analytics

/**
 * The same as [analytics.AnalyticsEvent].
 */
typealias AnalyticsEvent = analytics.AnalyticsEvent
