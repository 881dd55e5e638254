/*
 * Tapping a saved traveller flips `isChecked` on the saved travellers whose id equals the tapped
 * one's. The checked flags are later read when travellers are added.
 */
package app.travel.repurchase

import co.obsatix.domain.models.product.travel.Traveller
import kotlinx.coroutines.flow.getAndUpdate

class SavedTravellerSelectHandler(
    private val viewModel: TravelRepurchaseViewModel
) : (Traveller) -> Unit {
    override fun invoke(traveller: Traveller) {
        val travellers = viewModel.premiumStateMutable.value.travellers
        viewModel.premiumStateMutable.getAndUpdate { uiState ->
            val setOfTravellers = travellers.map { item ->
                if (traveller.id == item.id) item.copy(isChecked = !item.isChecked) else item
            }
            uiState.copy(travellers = setOfTravellers)
        }
    }
}
