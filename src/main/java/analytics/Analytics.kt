package analytics

import logging.AppLogger

/**
 * The app's event tracker: each event, with its properties, goes to the log under the tag
 * "Analytics". The current screen is kept so that events can be read in the order of the screens.
 */
object Analytics {

    enum class Screen(val screenName: String) {
        MANAGE_POLICY("Manage policy"),
    }

    var currentScreen: String? = null
        private set

    var previousScreen: String? = null
        private set

    fun track(event: String, properties: Map<String, Any?>) {
        AppLogger.tag("Analytics").info(
            if (properties.isEmpty()) event else "$event $properties"
        )
    }

    fun track(event: String) = track(event, emptyMap())

    /**
     * [action] with one property, [label] = [property].
     */
    fun track(action: String, label: String, property: String?) = track(action, mapOf(label to property))

    fun trackMap(event: String, properties: Map<String, Any?>) = track(event, properties)

    fun logEvent(event: String) = track(event)

    fun logEvent(event: String, key: String, value: String?) = track(event, key, value)

    fun logEvent(event: String, properties: Map<String, Any?>) = track(event, properties)

    fun logEventWithParams(event: String, properties: Map<String, Any?>) = track(event, properties)

    fun trackEvent(event: String) = track(event)

    fun trackEvent(event: String, key: String, value: String?) = track(event, key, value)

    fun sendAnalytics(event: String, key: String, value: String?) = track(event, key, value)

    fun sendCustomEvent(event: String) = track(event)

    fun trackCustomEvent(event: String) = track(event)

    fun setCurrentScreenName(screenName: String) {
        if (screenName != currentScreen) {
            previousScreen = currentScreen
            currentScreen = screenName
        }
    }

    fun setScreenNamePage(screenName: String) = setCurrentScreenName(screenName)

    fun trackScreen(screenName: String) {
        setCurrentScreenName(screenName)
        track("View page", "Page name", screenName)
    }

    fun trackScreen(event: String, key: String, value: String?) {
        setCurrentScreenName(value ?: event)
        track(event, key, value)
    }

    /**
     * Tracks the current screen again.
     */
    fun trackScreen() {
        currentScreen?.let { track("View page", "Page name", it) }
    }

    fun logScreenView(screenName: String) = trackScreen(screenName)

    fun screenView(screenName: String) = trackScreen(screenName)

    fun screenVisited(screen: Screen) = trackScreen(screen.screenName)

    fun screenLeft(screen: Screen) = track("Leave page", "Page name", screen.screenName)

    fun trackPageChangePreviousPage() {
        previousScreen?.let { track("Page change", "Previous page", it) }
    }

    fun onScreenStop() {
        currentScreen?.let { track("Leave page", "Page name", it) }
    }

    fun onStop() = onScreenStop()

    fun reset() {
        currentScreen = null
        previousScreen = null
    }
}
