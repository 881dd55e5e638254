/*
 * Applies a traveller's checked or unchecked toggle to the view model's state, then asks the view
 * model to recalculate. Unchecking is always accepted. Checking only takes effect while the state
 * reports it is below the traveller limit.
 */
package app.travel.repurchase

import co.obsatix.domain.models.product.travel.Traveller
import kotlinx.coroutines.flow.update

// Bound reference for onCheckedTravellersChange
internal class CheckedTravellerRef(
    private val receiver: TravelRepurchaseViewModel
) : (Traveller) -> Unit {
    override fun invoke(traveller: Traveller) {
        val cur = receiver.uiStateMutable.value
        val belowLimit = cur.belowTravellerLimit
        // Example: a checked traveller that arrives when belowTravellerLimit is false skips both
        // updates, but recalculate still runs below.
        if (!traveller.isChecked || belowLimit) {
            receiver.uiStateMutable.update {
                it.copy(
                    travellers = it.travellers.map { t ->
                        if (traveller.nric == t.nric && traveller.fullName == t.fullName)
                            traveller else t
                    },
                    copySavedTraveller = it.copySavedTraveller.map { t ->
                        if (t.id == traveller.id) traveller else t
                    }
                )
            }
            // Premium-state travellers are updated only for saved travellers, and they are matched
            // on full name alone.
            if (traveller.isSavedTraveller) {
                receiver.premiumStateMutable.update {
                    it.copy(
                        travellers = it.travellers.map { t ->
                            if (traveller.fullName == t.fullName) traveller else t
                        }
                    )
                }
            }
        }
        receiver.recalculate()
    }
}
