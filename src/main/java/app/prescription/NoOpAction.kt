package app.prescription

import app.function.Producer

object NoOpAction : Producer<Unit> {

    /**
     * Stateless singleton; invoking it has no effect.
     */
    override operator fun invoke() {
    }
}
