/*
 * Shows or hides the region bottom sheet through the view model.
 */
package travel.purchase

import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import com.microsoft.clarity.Clarity

internal fun RegionSheetToggle(
    viewModel: TravelProductPageViewModel,
    visible: Boolean
) {
    // The analytics event is sent on every call, including when the sheet is being hidden.
    Clarity.sendCustomEvent("Region on tap")
    viewModel.showBottomSheet(visible, BottomSheetType.REGION)
}
