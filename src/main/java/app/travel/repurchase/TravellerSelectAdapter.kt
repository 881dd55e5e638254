/*
 * Passes a tapped traveller unchanged to the state's onTravellerSelected delegate.
 */
package app.travel.repurchase

import co.obsatix.domain.models.product.travel.Traveller

internal class TravellerSelectAdapter(
    private val viewModel: TravelRepurchaseState
) : (Traveller) -> Unit {
    override fun invoke(traveller: Traveller) {
        viewModel.delegates.onTravellerSelected(traveller)
    }
}
