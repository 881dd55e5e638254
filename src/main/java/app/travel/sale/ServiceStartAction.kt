/*
 * An action that, when invoked, makes the host navigate to a new TravelProductPageFragment.
 */
package app.travel.sale

import travel.purchase.TravelProductPageFragment

internal class ServiceStartAction(
    val host: ProductSaleHostFragment,
) : () -> Unit {
    override fun invoke() {
        host.navigator().navigate(1, TravelProductPageFragment())
    }
}
