/*
 * Does nothing when invoked; the AddressDialog preview passes it as onSaved.
 */
package app.address.ui

internal object NoOpActionD : () -> Unit {
    override fun invoke() {}
}
