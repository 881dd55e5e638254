package app.travel.repurchase

import co.obsatix.domain.models.product.travel.Traveller
import co.obsatix.domain.models.product.travel.TravellerRegion

// The repurchase screen's events that the view model handles by itself, each handed to the same
// helper as in TravelRepurchaseFragment.delegates().

/** Stores the region picked in the region sheet. */
fun TravelRepurchaseViewModel.onSelectRegion(region: TravellerRegion) = UpdateSelectedRegionRef(this)(region)

/** Closes whichever bottom sheet is shown. */
fun TravelRepurchaseViewModel.onDismissBottomSheet() = setBottomSheet(false, null)

/** The new traveller's full name as typed. */
fun TravelRepurchaseViewModel.onChangedFullName(value: String) = FullNameChangeRef(this)(value)

/** The new traveller's NRIC as typed. */
fun TravelRepurchaseViewModel.onChangedNric(value: String) = NricChangeRef(this)(value)

/** The new traveller's "save for future use" check changed. */
fun TravelRepurchaseViewModel.onCheckedSavedTraveller(traveller: Traveller) = UpdateNewTravellersRef(this)(traveller)

/** A traveller of the list was checked or unchecked. */
fun TravelRepurchaseViewModel.onCheckedTraveller(traveller: Traveller) = CheckedTravellerRef(this)(traveller)
