package travel.purchase

import app.ui.foundation.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SubmitCoroutine(private val viewModel: TravelProductPageViewModel) {

     suspend fun submit() {
        // A leaving date equal to the current date sends ErrorState and submits nothing.
        if (viewModel.state.value.currentDate == viewModel.state.value.quoteData.leavingDate) {
            viewModel.sendEvent(ErrorState)
        } else {
            // Runs in the view model's scope, so submit returns without waiting for SubmitLogic.
            viewModelScope(viewModel).launch(Dispatchers.c, block = SubmitLogic(viewModel))
        }
    }
}
