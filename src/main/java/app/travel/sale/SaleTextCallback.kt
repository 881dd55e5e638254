/*
 * Forwards each text value to the host view model's setMessage.
 */
package app.travel.sale

class SaleTextCallback(val host: ProductSaleHostFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        host.requireViewModel().setMessage(text)
    }
}
