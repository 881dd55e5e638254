/*
 * No-argument callback that does nothing, used as the error dialog's button action.
 */
package ralteza

object EmptyLambda: () -> Unit {
    override fun invoke() {
    }
}
