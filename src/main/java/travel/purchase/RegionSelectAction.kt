/*
 * Hands the chosen region straight to the state's region-selected delegate.
 */
package travel.purchase

import co.obsatix.domain.models.product.travel.TravellerRegion

internal fun RegionSelectAction(state: TravelProductState, region: TravellerRegion) =
    state.delegates.onSelectedRegion(region)
