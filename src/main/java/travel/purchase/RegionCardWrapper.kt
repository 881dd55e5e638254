package travel.purchase

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.obsatix.domain.models.product.travel.TravellerRegion

/**
 * Holds the arguments for travellerRegionItem so the call can run later as a composable.
 */
class RegionCardWrapper(
    val region: TravellerRegion,
    val selected: Boolean,
    val modifier: Modifier,
    val onClick: (TravellerRegion) -> Unit
) {
    @Composable
    operator fun invoke() {
        travellerRegionItem(region, selected, modifier, onClick)
    }
}
