package travel.purchase

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SubmitCoroutine(private val viewModel: TravelProductPageViewModel) {

     suspend fun submit() {
        // A leaving date equal to the current date sends the Loading outcome (the page's
        // reminder to buy before departing, which verifies the promo code once acknowledged) and
        // submits nothing.
        if (viewModel.state.value.currentDate == viewModel.state.value.quoteData.leavingDate) {
            viewModel.sendEvent(RegionOutcome.Loading)
        } else {
            // Runs in the view model's scope, so submit returns without waiting for the promo
            // verification and premium calculation.
            viewModel.viewModelScope.launch(Dispatchers.Default) { viewModel.verifyPromoCode() }
        }
    }
}
