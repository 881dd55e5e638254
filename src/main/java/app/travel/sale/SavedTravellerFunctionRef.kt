/*
 * Flips the checked flag of a saved traveller inside the travellers state, matching the traveller
 * by id.
 */
package app.travel.sale

import co.obsatix.domain.models.product.travel.Traveller
import kotlinx.coroutines.flow.update

class SavedTravellerFunctionRef(private val receiver: ProductSaleViewModel) : (Traveller) -> Unit {
    override fun invoke(travellerSelected: Traveller) {
        receiver.travellersState.update { savedTravellersUiState ->

            val updatedList = savedTravellersUiState.travellers.map { traveller ->
                if (travellerSelected.id == traveller.id) {
                    // Every traveller with the selected id flips and the others are returned
                    // unchanged, so an unknown id leaves the list as it is.
                    traveller.copy(isChecked = !traveller.isChecked)
                } else traveller
            }

            savedTravellersUiState.copy(
                travellers = updatedList
            )
        }
    }
}
