/*
 * No-op callback, used as the OK action of the delete error dialog.
 */
package app.payment.cards

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
