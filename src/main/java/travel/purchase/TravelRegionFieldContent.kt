/*
 * Passes the modifier, the selected flag, the region and the selection callback unchanged to
 * showTravellerRegion, adding no layout or state of its own.
 */
package travel.purchase

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.obsatix.domain.models.product.travel.TravellerRegion

@Composable
internal fun TravelRegionFieldContent(
    modifier: Modifier,
    selected: Boolean,
    region: TravellerRegion,
    onRegionSelected: (TravellerRegion) -> Unit
) = showTravellerRegion(modifier, selected, region, onRegionSelected)
