package app.claim.ui

/**
 * Handler that does nothing.
 */
internal object NoOpHandler : () -> Unit {
    /**
     * Empty singleton; invoking it has no effect.
     */
    override fun invoke() {}
}
