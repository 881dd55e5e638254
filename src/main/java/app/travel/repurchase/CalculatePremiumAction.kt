/*
 * Runs when the user asks for a premium. It sends analytics events, counts the checked travellers
 * into the view model, and then either calculates directly or goes through promo validation.
 */
package app.travel.repurchase

import app.analytics.Analytics
import kotlin.collections.mapOf

class CalculatePremiumAction(
    private val screen: TravelRepurchaseFragment
) : Function0<Unit> {
    override operator fun invoke() {
        val screen = screen
        Analytics.track("Calculate premium", "Entry point", "Repurchase")
        Analytics.track(
            "Add COVID coverage", mapOf(
                Pair("Entry point", "Repurchase"),
                Pair(
                    "Action by user",
                    if (screen.viewModel.uiState.value.appliedCovid19Benefit) "Add covid 19" else "No covid 19"
                )
            )
        )
        // One identical event is sent for each traveller not saved for future use, so three such
        // travellers produce three events.
        val travellers = screen.viewModel.uiState.value.travellers.filter { traveller ->
            !traveller.isSavedForFuture
        }
        travellers.forEach { traveller ->
            Analytics.track("New traveller not saved by user", "Entry point", "Repurchase")
        }
        Analytics.track("Next button on tap", "Page", "Repurchase")
        val viewModel = screen.viewModel
        val mutableState = viewModel.uiStateMutable
        // Counts only checked travellers; for example, two checked out of three gives 2. The count
        // is stored before either path below runs.
        var travellerCount = 0
        for (traveller in mutableState.value.travellers) {
            if (traveller.isChecked) {
                travellerCount += 1
            }
        }
        viewModel.setFilledNoOfTraveller(travellerCount)
        // When historyID equals leavingDate, onCalculate runs with ContentState and
        // checkAndValidatePromo is skipped; otherwise only checkAndValidatePromo is called.
        if(mutableState.value.quoteData.historyID == mutableState.value.quoteData.leavingDate){
            viewModel.onCalculate(RepurchaseState.ContentState)
            return
        }
        viewModel.checkAndValidatePromo()
    }
}
