package app.fatca.nav


/**
 * Stateless no-op for places that need a Function0 but no action.
 */
object EmptyActionLambda : Function0<Unit> {

    override fun invoke() {
        // No action
    }
}
