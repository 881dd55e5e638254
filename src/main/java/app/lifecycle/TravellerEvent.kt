/*
 * Form events for the traveller list. Field edits and checkbox toggles carry the new value and the
 * index of the traveller they apply to, ClearTraveller names its traveller by object, and the two
 * singletons carry no data.
 */
package app.lifecycle

import app.fatca.nav.FormEvent
import co.obsatix.domain.models.product.travel.Traveller

sealed class TravellerEvent: FormEvent {
    data class FullNameChanged(val value: String, val index: Int) : TravellerEvent()
    data class NRICChanged(val value: String, val index: Int) : TravellerEvent()
    data class TravellingCheckChanged(val value: Boolean, val index: Int) :
        TravellerEvent()

    data class PrExCheckChanged(val value: Boolean, val index: Int) : TravellerEvent()
    data class SaveTravellerCheckChanged(val value: Boolean, val index: Int) :
        TravellerEvent()
    data class ClearTraveller(val traveller: Traveller) : TravellerEvent()
    object ClearedState : TravellerEvent()
    object AddTravellerClick : TravellerEvent()
}
