/*
 * Moves from the bottom sheet to the saved-traveller sheet. It closes the sheet and logs the
 * choice. It then rebuilds the traveller list in premiumStateMutable from the UI state and stores
 * how many travellers are still to fill. Finally it shows the saved-traveller sheet.
 */
package app.travel.repurchase

import app.analytics.Analytics
import co.obsatix.domain.models.product.travel.Traveller

class SelectSavedTravellersAction(
    private val screen: TravelRepurchaseFragment
) : Function0<Unit> {
    override operator fun invoke() {
        val screen = screen
        screen.viewModel.setBottomSheet(false, null)
        val label = "Select from saved traveller"
        Analytics.track(label, "Entry point", "Repurchase")
        val viewModel = screen.viewModel
        val mutable = viewModel.premiumStateMutable
        // Compare-and-set loop: if premiumStateMutable changes between the read and the write,
        // compareAndSet fails and the copy is rebuilt from the newer value.
        while (true) {
            val current = mutable.value
            // Uses copySavedTraveller when present, else the sheet's own list; entries matching a
            // current traveller id take that current copy.
            val currentTravellers = viewModel.uiStateMutable.value.copySavedTraveller.ifEmpty { current.travellers }
            val updated = currentTravellers.map { traveller: Traveller ->
                viewModel.uiStateMutable.value.travellers.firstOrNull { other: Traveller ->
                    other.id == traveller.id
                } ?: traveller
            }
            val newState = current.copy(
                travellers = ArrayList(updated),
            )
            if (mutable.compareAndSet(current, newState)) break
        }

        // Starts from groupSize and subtracts each checked traveller who is not a saved traveller.
        // For example, a group size of 4 with two such travellers leaves 2.
        var selectedCount = viewModel.uiStateMutable.value.quoteData.groupSize
        for (traveller: Traveller in viewModel.uiStateMutable.value.travellers) {
            if (!traveller.isChecked || traveller.isSavedTraveller) continue
            selectedCount -= 1
        }

        // Same compare-and-set retry; only filledNoOfTraveller changes, so concurrent edits to
        // other fields are kept.
        while (true) {
            val state = mutable.value
            val newState = state.copy(
                filledNoOfTraveller = selectedCount,
            )
            if (mutable.compareAndSet(state, newState)) break
        }
        viewModel.setSavedTravellerSheetVisible(true)
    }
}
