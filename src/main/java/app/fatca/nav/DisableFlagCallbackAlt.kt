/*
 * Zero-argument callback that sends false to the product-sale state's onEnabledFlagChanged action.
 */
package app.fatca.nav

class DisableFlagCallbackAlt(private val owner: ProductSaleState) : () -> Unit {
    override fun invoke() = owner.actions.onEnabledFlagChanged(false)
}
