package app.travel.sale

import app.lifecycle.TravellerEvent

/**
 * The names under which the sale input handler reads each traveller event's value.
 */
internal val TravellerEvent.FullNameChanged.fullName: String get() = value

internal val TravellerEvent.NRICChanged.nric: String get() = value

internal val TravellerEvent.TravellingCheckChanged.travellingCheck: Boolean get() = value

internal val TravellerEvent.SaveTravellerCheckChanged.saveTravellerCheck: Boolean get() = value

internal val TravellerEvent.PrExCheckChanged.prExCheck: Boolean get() = value
