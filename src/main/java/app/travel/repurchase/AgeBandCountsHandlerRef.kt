/*
 * Turns a callback carrying adult, teen and child counts plus a rider into a coroutine, launched
 * in the view model's scope, that calls handleAgeBandCounts with the same arguments.
 */
package app.travel.repurchase

import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.product.travel.Rider
import kotlinx.coroutines.launch

/**
 * Handler for age band count changes.
 */
private class AgeBandCountsHandlerRef(private val receiver: TravelRepurchaseViewModel) : (Int, Int, Int, Rider) -> Unit {
    override fun invoke(adults: Int, teens: Int, children: Int, rider: Rider) {
        receiver.viewModelScope.launch { receiver.handleAgeBandCounts(adults, teens, children, rider) }
    }
}
