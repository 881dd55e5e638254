/*
 * Stateless Function0 whose invoke does nothing, passed as onClickConfirm.
 */
package app.edit.ui

internal object NoOpLambda3 : Function0<Unit> {
    override fun invoke() {}
}
