/*
 * Handles the choice to add a traveller manually. It starts the product entry, logs a Clarity
 * event, closes the add-traveller sheet, and then launches AddNewTravellerCoroutine.
 */
package app.travel.repurchase

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.launch

class AddTravellerManuallyAction(
    private val screen: TravelRepurchaseFragment
) : Function0<Unit> {
    override operator fun invoke() {
        val screen = screen
        TravelProductEntry.start(screen)
        Clarity.sendCustomEvent("Traveller added manually")
        screen.viewModel.setAddTravellerSheetVisible(false)
        val viewModel = screen.viewModel
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            AddNewTravellerCoroutine(viewModel)()
        }
    }
}
