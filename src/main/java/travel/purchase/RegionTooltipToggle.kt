/*
 * Shows or hides the region tooltip sheet, passing visible through unchanged.
 */
package travel.purchase

import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType

internal fun RegionTooltipToggle(
    viewModel: TravelProductPageViewModel,
    visible: Boolean
) = viewModel.showBottomSheet(visible, BottomSheetType.REGIONTOOLTIP)
