/*
 * Callback that hides the saved-traveller bottom sheet through the fragment's view model.
 */
package app.travel.repurchase

class DismissBottomSheetAction(private val screen: TravelRepurchaseFragment) : () -> Unit {
    override fun invoke() {
        screen.viewModel.setSavedTravellerSheetVisible(false)
    }
}
