/*
 * Shows or hides the bottom sheet with a null sheet type, for callers that have no type.
 */
package travel.purchase

internal fun TravelProductPageViewModel.showBottomSheet(
    show: Boolean
) = showBottomSheet(show, null)
