/*
 * Wraps a no-argument lambda as a function object that forwards each invoke call to it.
 */
package app.edit.ui

internal class InvokeCallback(val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
