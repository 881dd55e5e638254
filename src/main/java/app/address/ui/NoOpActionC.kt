/*
 * Does nothing when invoked; the AddressDialog preview passes it as onDismiss.
 */
package app.address.ui

internal object NoOpActionC : () -> Unit {
    override fun invoke() {}
}
