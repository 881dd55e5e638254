/*
 * Reacts to the pre-existing-condition toggle for a rider. Turning it on opens the coverage sheet;
 * turning it off launches handleAgeBandCounts with zero adults, teens and children.
 */
package app.travel.repurchase

import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.product.travel.Rider
import kotlinx.coroutines.launch

/**
 * Handler for pre-existing condition value changes.
 */
private class PreExAddedHandlerRef(private val receiver: TravelRepurchaseViewModel) : (Boolean, Rider) -> Unit {
    override fun invoke(enabled: Boolean, rider: Rider) {
        if (enabled) {
            receiver.showPreExCoverageSheet()
        } else {
            receiver.viewModelScope.launch { receiver.handleAgeBandCounts(0, 0, 0, rider) }
        }
    }
}
