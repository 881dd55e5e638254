/*
 * Callback object whose invoke does nothing and returns Unit.
 */
package app.sets

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
