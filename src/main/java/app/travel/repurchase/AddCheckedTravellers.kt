/*
 * When the user confirms their picks from the saved-traveller list, the checked saved travellers
 * are merged into the current traveller list, and the adult count is set to the merged size. This
 * runs after `premiumStateMutable` holds the saved travellers with their `isChecked` flags.
 */
package app.travel.repurchase

import analytics.Analytics
import kotlinx.coroutines.flow.getAndUpdate

class AddCheckedTravellers(
    private val instance: TravelRepurchaseFragment,
) : () -> Unit {
    override fun invoke() {
        Analytics.track("Traveller added from the list", "Entry point", "Repurchase")
        with(instance.viewModel) {
            val checkedTravellers =
                premiumStateMutable.value.travellers.filter {
                    it.isChecked
                }
            // Replace current travellers with their saved version when id or NRIC matches
            val newList = uiStateMutable.value.travellers.map { traveller ->
                var attrValue = traveller
                // `find` returns the first saved traveller that matches either field, and a
                // traveller with no match stays unchanged.
                premiumStateMutable.value.travellers.find { it.id == traveller.id || it.nric == traveller.nric }?.let {
                    attrValue = it
                }
                attrValue
            }
            // Checked travellers come first, so `distinctBy` keeps their copy when a full name
            // repeats. For example, 2 checked plus 3 current with one shared name gives 4
            // travellers.
            val concat = (checkedTravellers + newList).distinctBy { it.fullName }
                .sortedWith(TravellerComparator())
            uiStateMutable.getAndUpdate { state ->
                val planFactors =
                    state.nativePurchasePayload.travelFactors.copy(noOfAdults = concat.size)
                state.copy(
                    travellers = concat,
                    copySavedTraveller = premiumStateMutable.value.travellers,
                    nativePurchasePayload = state.nativePurchasePayload.copy(
                        travelFactors = planFactors,
                    ),
                )
            }
            // The page index and the adult count both follow the merged size, and the promo is
            // rechecked for the new count.
            setPageIndex(concat.size)
            setBottomSheet(false, null)
            checkAndValidatePromo()
        }
    }
}
