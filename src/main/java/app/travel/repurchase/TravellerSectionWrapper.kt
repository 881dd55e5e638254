/*
 * Converts the repurchase UiState with TravelRepurchaseViewModel.UiState.from and shows it in
 * TravellerSelectionBar. Clicks are routed to onEdit and traveller changes to onValueChange.
 */
package app.travel.repurchase

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.obsatix.domain.models.product.travel.Traveller

@Composable
fun TravellerSectionWrapper(
    modifier: Modifier,
    state: TravelRepurchaseState.UiState,
    onEdit: () -> Unit,
    onValueChange: (Traveller) -> Unit
) {
    TravellerSelectionBar(
        state = TravelRepurchaseViewModel.UiState.from(state),
        modifier = modifier,
        onClick = onEdit,
        onValueChange = onValueChange
    )
}
