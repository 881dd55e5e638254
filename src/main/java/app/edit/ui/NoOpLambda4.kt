/*
 * Stateless Function0 whose invoke does nothing, given to EmptyPlaceholder.
 */
package app.edit.ui

internal object NoOpLambda4 : Function0<Unit> {
    override fun invoke() {}
}
