/*
 * Sealed base for main-thread dispatchers. It inherits MainDispatcherBase and passes timeout
 * scheduling to DefaultDelay instead of handling it itself.
 */
package app.dispatch

import coroutinecontext.ExecutionContext

import scheduling.DefaultDelay
import scheduling.DelaySupport
import scheduling.DisposableHandle
import scheduling.MainDispatcherBase

sealed class HandlerDispatcher : MainDispatcherBase(), DelaySupport {
    override fun scheduleTimeout(timeMillis: Long, block: Runnable, context: ExecutionContext): DisposableHandle {
        return DefaultDelay.scheduleTimeout(timeMillis, block, context)
    }
}
