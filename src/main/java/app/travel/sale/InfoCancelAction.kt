package app.travel.sale

/**
 * Cancel button of the "payment still loading - leave purchase?" dialog: leaves the sale flow.
 */
internal class InfoCancelAction(private val host: ProductSaleHostFragment) : () -> Unit {
    override fun invoke() {
        host.navigator().goBack(null)
    }
}
