package app.ui

/**
 * An action that does nothing.
 */
object NoOpAction : () -> Unit {
    /**
     * As a stateless singleton, it can stand in wherever a () -> Unit is required.
     */
    override fun invoke() {}
}
