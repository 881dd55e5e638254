/*
 * Wraps a lambda in a function object whose invoke simply runs it.
 */
package app.bank

internal class InvokeAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
