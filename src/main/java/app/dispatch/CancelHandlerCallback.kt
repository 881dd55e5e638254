/*
 * Cancellation callback that, for any cause including null, removes the block from the
 * dispatcher's handler queue.
 */
package app.dispatch

class CancelHandlerCallback(
    @JvmField val handler: LooperDispatcher,
    @JvmField val block: Runnable,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handler.handler.removeCallbacks(block)
    }
}
