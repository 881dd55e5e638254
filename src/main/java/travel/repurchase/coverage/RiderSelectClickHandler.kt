/*
 * Click callback that reports its rider to the screen delegates as the selected rider.
 */
package travel.repurchase.coverage

import app.travel.rider.RiderScreenState
import co.obsatix.domain.models.product.travel.Rider

internal class RiderSelectClickHandler(
    private val state: RiderScreenState,
    private val rider: Rider
) : () -> Unit {

    override fun invoke() {
        state.delegates.onSelectedRider(rider)
    }
}
