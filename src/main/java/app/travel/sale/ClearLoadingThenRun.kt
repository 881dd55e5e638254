package app.travel.sale

/**
 * Clears the payment-processing flag, then runs [onDone].
 */
private class ClearLoadingThenRun(
    private val viewModel: ProductSaleViewModel,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Cleared first, so onDone runs with processing already off.
        viewModel.setPaymentProcessing(false)
        onDone()
    }
}
