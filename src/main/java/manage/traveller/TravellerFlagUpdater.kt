/*
 * A function object that reports a copy of the traveller with hasFlag set to the given Boolean.
 */
package manage.traveller

import co.obsatix.domain.models.product.travel.Traveller

class TravellerFlagUpdater(
    private val onUpdate: (Traveller) -> Unit,
    private val traveller: Traveller
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onUpdate(traveller.copy(hasFlag = value))
    }
}
