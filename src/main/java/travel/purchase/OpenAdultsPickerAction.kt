/*
 * Forwards a tap to the state's travellers delegate, passing true.
 */
package travel.purchase

internal fun OpenAdultsPickerAction(state: TravelProductState) = state.delegates.onClickTravellers(true)
