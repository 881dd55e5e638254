/*
 * Does nothing when invoked; the AddressDialog preview passes it as onClose.
 */
package app.address.ui

internal object NoOpActionB : () -> Unit {
    override fun invoke() {}
}
