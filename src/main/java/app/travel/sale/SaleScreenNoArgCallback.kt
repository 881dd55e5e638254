/*
 * Lets a no-argument callback trigger the host fragment's back handling.
 */
package app.travel.sale

class SaleScreenNoArgCallback(val host: ProductSaleHostFragment) : () -> Unit {
    override fun invoke() {
        host.onBackPressed()
    }
}
