/*
 * Supplies a no-op Rider handler object that discards every rider passed.
 */
package app.travel.rider

import co.obsatix.domain.models.product.travel.Rider

object RiderEmptyHandler : (Rider) -> Unit {
    override fun invoke(rider: Rider) {}
}
