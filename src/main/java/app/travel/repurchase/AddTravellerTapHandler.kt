/*
 * On tap, logs a Clarity event and shows the add-traveller sheet; the Boolean argument is ignored.
 */
package app.travel.repurchase

import com.microsoft.clarity.Clarity

class AddTravellerTapHandler(
    private val screen: TravelRepurchaseFragment
) : Function1<Boolean, Unit> {
    override operator fun invoke(ignored: Boolean) {
        Clarity.sendCustomEvent("Add traveller on tap")
        screen.viewModel.setAddTravellerSheetVisible(true)
    }
}
