/*
 * Wraps the ErrorHandlerKey handler, delegating handler calls to it and sharing its context key.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandler : CoroutineExceptionHandler by ErrorHandlerKey {

    override val key: CoroutineContext.Key<*>
        get() = ErrorHandlerKey.key

    override fun equals(other: Any?): Boolean {
        // Any ErrorHandler equals every other one and ErrorHandlerKey, with a matching hashCode.
        return other is ErrorHandler || other is ErrorHandlerKey
    }

    override fun hashCode(): Int {
        return ErrorHandlerKey.hashCode()
    }
}
