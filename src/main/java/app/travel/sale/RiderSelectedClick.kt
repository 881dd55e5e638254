/*
 * Handles a rider tap. It logs an event only when the rider is selected, then toggles the rider in
 * the view model off the main thread.
 */
package app.travel.sale

import analytics.Analytics
import co.obsatix.domain.models.product.travel.Rider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RiderSelectedClick(val receiver: ProductSaleHostFragment) : (Rider) -> Unit {
    override fun invoke(rider: Rider) {

        if (rider.isSelected) {
            Analytics.sendCustomEvent("Add Rider ${rider.name}")
        }

        receiver.requireViewModel().let {

            it.viewModelScope.launch(Dispatchers.Default) {
                ToggleRiderLambda(
                    it, rider
                )()
            }
        }
    }
}
