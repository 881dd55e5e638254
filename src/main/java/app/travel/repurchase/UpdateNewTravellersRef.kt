/*
 * Function object that hands a traveller straight to the view model's onUpdateNewTravellers.
 */
package app.travel.repurchase

import co.obsatix.domain.models.product.travel.Traveller

internal class UpdateNewTravellersRef(
    private val receiver: TravelRepurchaseViewModel
) : (Traveller) -> Unit {
    override fun invoke(traveller: Traveller) = receiver.onUpdateNewTravellers(traveller)
}
