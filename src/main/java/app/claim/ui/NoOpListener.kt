package app.claim.ui

/**
 * Listener that does nothing.
 */
internal object NoOpListener : () -> Unit {
    /**
     * Empty singleton; invoking it has no effect.
     */
    override fun invoke() {}
}
