/*
 * Lets the three age band counts and a rider be passed as a plain function value, and forwards
 * them to the view model's suspend handler.
 */
package app.travel.sale

import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.product.travel.Rider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HandleAgeBandCountsRef(private val receiver: ProductSaleViewModel) :
    (Int, Int, Int, Rider) -> Unit {
    override fun invoke(
        ageBand3M14: Int,
        ageBand15M40: Int,
        ageBand41M60: Int,
        rider: Rider
    ) {
        // The handler is launched on Default inside viewModelScope, so it is cancelled along with
        // the view model.
        receiver.viewModelScope.launch(Dispatchers.Default) {
            receiver.handleAgeBandCountsSuspend(
                ageBand3M14,
                ageBand15M40,
                ageBand41M60,
                rider
            )
        }
    }
}
