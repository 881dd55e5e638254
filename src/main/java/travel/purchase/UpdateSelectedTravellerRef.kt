/*
 * When invoked, launches UpdateSelectedTravellerJob for the chosen option in the view model scope
 * and returns at once, without waiting for the job to finish.
 */
package travel.purchase

import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.product.travel.TravellerRegion
import kotlinx.coroutines.launch

class UpdateSelectedTravellerRef(
    private val viewModel: TravelProductPageViewModel,
) : (TravellerRegion) -> Unit {
    override operator fun invoke(option: TravellerRegion) {
        viewModel.viewModelScope.launch {
            UpdateSelectedTravellerJob(viewModel, option).run()
        }
    }
}
