package app.travel.sale

/**
 * Opens the "add new credit card" bottom sheet through the VM.
 */
internal class ShowBottomSheet(private val owner: ProductSaleHostFragment) : () -> Unit {
    override fun invoke() {
        // Passing true sets the sheet flag; HideBottomSheet passes false.
        with(owner) { requireViewModel().showNewCardSheet(true) }
    }
}
