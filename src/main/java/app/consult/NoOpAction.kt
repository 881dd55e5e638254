/*
 * Zero-argument callback whose invoke does nothing, for places requiring an action.
 */
package app.consult

class NoOpAction (): () -> Unit {
    override fun invoke() {

    }
}
