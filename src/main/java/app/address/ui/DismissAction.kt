/*
 * Wraps a callback as a no-argument function; invoking it simply calls onDismiss.
 */
package app.address.ui

class DismissAction(
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() = onDismiss()


}
