/*
 * Renders one rider item by passing every argument, in declaration order, straight to RiderCard,
 * adding no layout or logic of its own. RiderCard is called positionally, so this parameter order
 * must match its signature.
 */
package app.travel.repurchase

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.obsatix.domain.models.product.travel.Rider
import app.travel.rider.RiderScreenState

// =======================================================
// ITEM RENDERERS
// =======================================================

@Composable
fun RiderItemContent(
    modifier: Modifier,
    state: RiderScreenState.RiderUiState,
    rider: Rider,
    fragment: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit
) {
    RiderCard(
        modifier,
        state,
        rider,
        fragment,
        onCheckedChange,
        onClick
    )
}
