/*
 * Wraps a region callback in a new lambda that passes each selected region straight through.
 */
package app.travel.repurchase

import co.obsatix.domain.models.product.travel.TravellerRegion

internal fun TravellerRegionCallback(
    callback: (TravellerRegion) -> Unit
): Function1<TravellerRegion, Unit> {
    return { item ->
        callback.invoke(item)
    }
}
