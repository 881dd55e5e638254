/*
 * Wraps a no-argument callback as a function object that runs it on each invoke.
 */
package app.lifecycle

class ZeroArgCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        return callback()
    }
}
