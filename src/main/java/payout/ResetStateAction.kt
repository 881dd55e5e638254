package payout

internal class ResetStateAction(private val fragment: PaymentFragment) : () -> Unit {
    override fun invoke() {
        // Events are one-shot (a channel), so no pending event is left to clear.
    }
}
