package analytics

/**
 * One event with its properties, sent to [Analytics] by [send].
 */
class AnalyticsEvent(var name: String = "", val properties: MutableMap<String, Any?> = mutableMapOf()) {

    fun put(key: String, value: Any?): AnalyticsEvent {
        properties[key] = value
        return this
    }

    fun send() = Analytics.track(name, properties.toMap())

    companion object {
        fun create(): AnalyticsEvent = AnalyticsEvent()
    }
}
