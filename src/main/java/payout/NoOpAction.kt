package payout

/**
 * Empty action for places that need a non-null callback.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
