/*
 * Stateless Function0 whose invoke does nothing, passed as onClickEdit.
 */
package app.edit.ui

internal object NoOpLambda : Function0<Unit> {
    override fun invoke() {}
}
