/*
 * A no-argument action that does nothing when invoked.
 */
package app.faq.ui

object UnitSupplier : () -> Unit {
    override fun invoke() {
    }
}
