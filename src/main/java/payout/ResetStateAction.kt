package payout

private class ResetStateAction(private val viewModel: PaymentFragment) : () -> Unit {
    override fun invoke() {
        // Sending null clears the pending event, as resetState does.
        viewModel.events.send(null)
    }
}
