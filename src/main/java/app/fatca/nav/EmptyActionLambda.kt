package app.fatca.nav

import app.function.Producer

/**
 * Stateless no-op for places that need a Producer but no action.
 */
object EmptyActionLambda : Producer<Unit> {

    override fun invoke() {
        // No action
    }
}
