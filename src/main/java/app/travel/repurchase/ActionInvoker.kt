/*
 * Wraps a no-argument lambda so it can be passed anywhere a Function0 is expected.
 */
package app.travel.repurchase

class ActionInvoker(
    private val action: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() = action()
}
