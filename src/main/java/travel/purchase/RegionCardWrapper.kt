package travel.purchase

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.travel.purchase.RegionOptionItem
import co.obsatix.domain.models.product.travel.TravellerRegion

/**
 * Holds the arguments for the region item (RegionOptionItem) so the call can run later as a composable.
 */
class RegionCardWrapper(
    val region: TravellerRegion,
    val selected: Boolean,
    val modifier: Modifier,
    val onClick: (TravellerRegion) -> Unit
) {
    @Composable
    operator fun invoke() {
        RegionOptionItem(region.copy(isSelected = selected), onClick, modifier)
    }
}
