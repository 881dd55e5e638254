/*
 * Stores a new leaving date in the quote. When both dates are set, it moves an earlier arriving
 * date forward to the new leaving date.
 */
package travel.purchase

import kotlinx.coroutines.flow.update

fun TravelProductPageViewModel.updateLeavingDate(date: String) {
    val arrivingDate = state.value.quoteData.arrivingDate
    state.update {
        it.copy(
            quoteData = state.value.quoteData.copy(
                leavingDate = date
            )
        )
    }

    // an arriving date before the new leaving date is moved up to it
    if (date.isNotEmpty() && arrivingDate.isNotEmpty()) {
        // Both dates are parsed as dd-MM-yyyy. Only a strictly earlier arriving date is replaced,
        // so equal dates are left as they are.
        if (dateFormatter.parseToMillis(
                arrivingDate, "dd-MM-yyyy"
            ) < dateFormatter.parseToMillis(date, "dd-MM-yyyy")){
            state.update {
                it.copy(
                    quoteData = state.value.quoteData.copy(
                        arrivingDate = date
                    )
                )
            }
        }
    }
}
