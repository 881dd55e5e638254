/*
 * Callback that reports the enabled flag as false through the product-sale state's actions.
 */
package app.fatca.nav

class DisableFlagCallback(private val owner: ProductSaleState) : () -> Unit {
    override fun invoke() = owner.actions.onEnabledFlagChanged(false)
}
