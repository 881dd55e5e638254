package event

/**
 * A value that is handed out once: getContentIfNotHandled returns it on the first call and null
 * after that. content reads it at any time.
 */
open class Event<out T>(val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
