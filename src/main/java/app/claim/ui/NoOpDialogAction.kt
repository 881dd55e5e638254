package app.claim.ui

/**
 * Dialog action that does nothing.
 */
internal object NoOpDialogAction : () -> Unit {
    /**
     * Empty singleton; invoking it has no effect.
     */
    override fun invoke() {}
}
