/*
 * Behaves like OnSectionSelected: it drops the String argument and hands its stored section to
 * onClickPolicyWording.
 */
package app.ui.travel

import app.fatca.nav.ProductSaleState
import co.obsatix.domain.models.product.travel.Section

class OnSectionTapped(val callbacks: ProductSaleState, val section: Section) : (String) -> Unit {
    
    override fun invoke(it: String) {
        callbacks.delegates.onClickPolicyWording(section)
    }
}
