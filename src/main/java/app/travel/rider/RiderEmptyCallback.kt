/*
 * Supplies a Rider callback object that ignores its argument entirely.
 */
package app.travel.rider

import co.obsatix.domain.models.product.travel.Rider

object RiderEmptyCallback : (Rider) -> Unit {
    override fun invoke(rider: Rider) {
    }
}
