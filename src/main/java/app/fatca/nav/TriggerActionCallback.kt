/*
 * Zero-argument callback that calls selectSleds on the product-sale state's actions.
 */
package app.fatca.nav

class TriggerActionCallback(private val owner: ProductSaleState) : () -> Unit {
    override fun invoke() = owner.actions.selectSleds()
}
