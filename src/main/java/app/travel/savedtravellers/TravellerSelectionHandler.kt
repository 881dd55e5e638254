package app.travel.savedtravellers

import co.obsatix.domain.models.product.travel.Traveller

/**
 * A custom lambda that handles traveller selection logic.
 * If [keepUnchecked] is true the callback is always invoked;
 * otherwise it is only invoked when the traveller gets unchecked.
 */
internal class TravellerSelectionHandler(
    private val keepUnchecked: Boolean,
    private val onChange: (Traveller) -> Unit,
    private val traveller: Traveller
): (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // When keepUnchecked is false, checking is ignored and only unchecking reaches onChange; a
        // copy carries the new flag, the original stays unchanged.
        if (keepUnchecked || !isChecked) {
            onChange.invoke(traveller.copy(isChecked = isChecked))
        }
    }
}
