/*
 * Renders the adult and child counters side by side. Counts are read from the quoteData in state,
 * and each counter's minus and plus actions are wired to the matching delegates of stateHolder.
 * The two trailing booleans of each counter are computed from the current count, so they only
 * change on the recomposition after a delegate updates that count. For example, 2 adults give
 * false then true, and 1 child gives true then false.
 */
package travel.purchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun TravellerCountersContent(
    state: MutableState<TravelProductState.UiState>,
    stateHolder: TravelProductState,
) {
    Column(
        modifier = Modifier
    ) {
        // Both counters take weight 1f, so they split the width left after the 8dp spacer equally,
        // and SpaceBetween has no free space to spread.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // at most 2 adults, at least 1
            showTravellerCounter(
                Modifier.weight(1f),
                "Adults",
                state.value.quoteData.adult,
                stateHolder.delegates.onClickAdultMinus,
                stateHolder.delegates.onClickAdultPlus,
                state.value.quoteData.adult < 2,
                state.value.quoteData.adult > 1,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // at most 5 children, at least 1
            showTravellerCounter(
                Modifier.weight(1f),
                "Child(ren)",
                state.value.quoteData.children,
                stateHolder.delegates.onClickChildMinus,
                stateHolder.delegates.onClickChildPlus,
                state.value.quoteData.children < 5,
                state.value.quoteData.children > 1,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
