/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package app.prescription


object NoOpAction : Function0<Unit> {

    override operator fun invoke() {
    }
}
