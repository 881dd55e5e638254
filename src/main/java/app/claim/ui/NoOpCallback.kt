package app.claim.ui

/**
 * Callback that does nothing.
 */
internal object NoOpCallback : () -> Unit {
    /**
     * Empty singleton; invoking it has no effect.
     */
    override fun invoke() {}
}
