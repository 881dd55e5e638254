package logging

/**
 * The app's log under a short name; hands on to [AppLogger].
 */
object Logger {

    fun log(message: Any?) = AppLogger.log(message)
}
