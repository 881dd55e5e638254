package analytics

/**
 * Gives the tracker of the app; touching it makes sure [Analytics] is set up.
 */
object AnalyticsHelper {
    val analytics: Analytics get() = Analytics
}
