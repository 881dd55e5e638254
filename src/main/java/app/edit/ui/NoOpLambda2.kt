/*
 * Stateless Function0 whose invoke does nothing, passed as onBackPress.
 */
package app.edit.ui

internal object NoOpLambda2 : Function0<Unit> {
    override fun invoke() {}
}
