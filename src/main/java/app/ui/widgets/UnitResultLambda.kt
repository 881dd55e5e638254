/*
 * Function object that returns Unit at once, so invoking it has no effect.
 */
package app.ui.widgets

object UnitResultLambda : () -> Unit {
    override fun invoke() {
        return
    }
}
