package app.claim.ui

/**
 * Action that does nothing.
 */
internal object NoOpDismissAction : () -> Unit {
    /**
     * Empty singleton; invoking it has no effect.
     */
    override fun invoke() {}
}
