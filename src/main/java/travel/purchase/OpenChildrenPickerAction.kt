/*
 * Calls the state's travellers tooltip delegate with true, nothing else.
 */
package travel.purchase

internal fun OpenChildrenPickerAction(state: TravelProductState) =
    state.delegates.onClickTravellersToolTip(true)
