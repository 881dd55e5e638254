package app.doctor

/**
 * A single shared instance for callers that need an action that does nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally do nothing
    }
}
