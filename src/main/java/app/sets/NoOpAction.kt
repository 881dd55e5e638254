/*
 * Callback object whose invoke does nothing when called.
 */
package app.sets

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
