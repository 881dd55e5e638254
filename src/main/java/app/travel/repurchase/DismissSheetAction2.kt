/*
 * Hides the keyboard first, then closes the bottom sheet through setBottomSheet(false, null).
 */
package app.travel.repurchase

/**
 * Handler for dismiss sheet callback.
 */
private class DismissSheetAction2(private val fragment: TravelRepurchaseFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideKeyboard()
        fragment.viewModel.setBottomSheet(false, null)
    }
}
