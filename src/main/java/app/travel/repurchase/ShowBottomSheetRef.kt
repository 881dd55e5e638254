/*
 * Shows or hides the bottom sheet through setBottomSheet, passing null as the sheet type.
 */
package app.travel.repurchase

// Bound reference for showBottomSheet
internal class ShowBottomSheetRef(
    private val receiver: TravelRepurchaseViewModel
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) = receiver.setBottomSheet(show, null)
}
