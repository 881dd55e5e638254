/*
 * Shows or hides the travellers bottom sheet, passing visible through unchanged.
 */
package travel.purchase

import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType

internal fun TravellersSheetToggle(
    viewModel: TravelProductPageViewModel,
    visible: Boolean
) = viewModel.showBottomSheet(visible, BottomSheetType.TRAVELLERS)
