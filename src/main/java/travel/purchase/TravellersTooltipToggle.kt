/*
 * Shows or hides the travellers tooltip sheet by forwarding visible to the view model.
 */
package travel.purchase

import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType

internal fun TravellersTooltipToggle(
    viewModel: TravelProductPageViewModel,
    visible: Boolean
) = viewModel.showBottomSheet(visible, BottomSheetType.TRAVELLERSTOOLTIP)
