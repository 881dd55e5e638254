/*
 * Every method here ends in Timber: the debug, info and warning aliases pass their argument as
 * text, while every error alias goes through error, which keeps a Throwable as the exception. The
 * companion object is itself a LogTree, so AppLogger.d(...) from Kotlin and INSTANCE, AppLogger,
 * instance or Default from Java all reach one object.
 */
package logging

import timber.log.Timber

/**
 * The app's log front: every call hands on to Timber, whose planted trees decide where it goes.
 * [tag] sets the tag of the next call only, as Timber does.
 */
class AppLogger private constructor() {

    open class LogTree {
        /**
         * Returns the same tree so a tag can be chained, e.g. AppLogger.tag("Net").d(x).
         */
        fun tag(tag: String): LogTree {
            Timber.tag(tag)
            return this
        }

        fun Tag(tag: String): LogTree = tag(tag)

        fun log(message: Any?) = Timber.d(message.toText())

        fun d(message: Any?) = Timber.d(message.toText())

        fun debug(message: Any?) = Timber.d(message.toText())

        fun logDebug(message: Any?) = Timber.d(message.toText())

        fun b(message: Any?) = Timber.d(message.toText())

        fun i(message: Any?) = Timber.i(message.toText())

        fun info(message: Any?) = Timber.i(message.toText())

        fun logMessage(message: Any?) = Timber.i(message.toText())

        fun logStatus(message: Any?) = Timber.i(message.toText())

        fun logTagged(message: Any?) = Timber.i(message.toText())

        fun warning(message: Any?) = Timber.w(message.toText())

        fun logWarning(message: Any?) = Timber.w(message.toText())

        fun e(message: Any?) = error(message)

        fun c(message: Any?) = error(message)

        fun exception(message: Any?) = error(message)

        fun logException(message: Any?) = error(message)

        /**
         * Uses error when it is non-null, otherwise exception; with both null it logs the text
         * "null".
         */
        fun logError(error: Any? = null, exception: Any? = null) = error(error ?: exception)

        fun error(message: Any?) {
            // A Throwable goes to Timber's exception overload, so trees receive the exception
            // itself rather than only its text.
            if (message is Throwable) Timber.e(message) else Timber.e(message.toText())
        }

        fun error(throwable: Throwable?, message: String?) = Timber.e(throwable, message.toText())

        fun logError(throwable: Throwable?, message: String?) = error(throwable, message)

        /**
         * A Throwable passed as a plain message, e.g. to d, still shows its full stack trace.
         */
        private fun Any?.toText(): String = when (this) {
            null -> "null"
            is Throwable -> stackTraceToString()
            else -> toString()
        }
    }

    companion object : LogTree() {
        @JvmField
        val INSTANCE: LogTree = this

        @JvmField
        val AppLogger: LogTree = this

        @JvmField
        val instance: LogTree = this

        @JvmField
        val Default: LogTree = this
    }
}
