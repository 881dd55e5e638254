package app.travel.sale

class SaleTextCallback(val host: ProductSaleHostFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        val companion = ProductSaleHostFragment.Companion
        // Resolved on each call, so the host must have its view model ready whenever text arrives.
        val viewModel = host.requireViewModel()
        viewModel.setMessage(text)
    }
}
