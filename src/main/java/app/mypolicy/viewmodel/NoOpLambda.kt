/*
 * Function object whose invoke does nothing, used where a lambda is required.
 */
package app.mypolicy.viewmodel

object NoOpLambda : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
