/*
 * Applies a newly picked leaving date to the repurchase view model's UI state. It writes the date
 * into the quote data and into the payload's travel start date. When both dates are present and
 * the stored returning date falls before the new leaving date, the returning date (the arriving
 * date and the travel end date) is moved up to match. Promo validation then runs again. Every read
 * casts the state to UiState, so the view model must already hold that state.
 */
package app.travel.repurchase

import kotlinx.coroutines.flow.update

internal class LeavingDateUpdater(
    private val receiver: TravelRepurchaseViewModel
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        with(receiver) {
            // The returning date is read before the first update, which leaves arrivingDate
            // untouched, so it is the value the user already had.
            val returningDate: String = (uiStateMutable.value as TravelRepurchaseState.UiState).quoteData.arrivingDate
            uiStateMutable.update { state ->
                state.copy(
                    quoteData = (uiStateMutable.value as TravelRepurchaseState.UiState).quoteData.copy(
                        leavingDate = it
                    ),
                    nativePurchasePayload = (uiStateMutable.value as TravelRepurchaseState.UiState).nativePurchasePayload.copy(
                        travelFactors = (uiStateMutable.value as TravelRepurchaseState.UiState).nativePurchasePayload.travelFactors.copy(
                            travelStartDate = it
                        )
                    )
                )
            }

            // An empty leaving date, such as a cleared field, skips the comparison but is still
            // stored.
            if (it.isNotEmpty()) {
                if (returningDate.isNotEmpty()) {
                    // fromDate holds the returning date and tillDate holds the leaving date, both
                    // in millis. For example, returning on day 3 and leaving on day 5 makes
                    // fromDate smaller, so the return is pushed to day 5.
                    val fromDate = dateFormatter.parseToMillis(
                        returningDate,
                        "dd-MM-yyyy"
                    )
                    val tillDate = dateFormatter.parseToMillis(it, "dd-MM-yyyy")

                    // A returning date before the new leaving date is moved up to it
                    if (fromDate < tillDate) {
                        uiStateMutable.update { state ->
                            state.copy(
                                quoteData = (uiStateMutable.value as TravelRepurchaseState.UiState).quoteData.copy(arrivingDate = it),
                                nativePurchasePayload = (uiStateMutable.value as TravelRepurchaseState.UiState).nativePurchasePayload.copy(
                                    travelFactors = (uiStateMutable.value as TravelRepurchaseState.UiState).nativePurchasePayload.travelFactors.copy(
                                        travelEndDate = it
                                    )
                                )
                            )
                        }
                    }
                }
            }

            // This runs on every call, including an empty date, so the promo reflects the changed
            // dates.
            checkAndValidatePromo()
        }
    }
}
