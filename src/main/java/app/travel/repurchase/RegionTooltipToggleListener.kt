/*
 * Forwards a tooltip visibility flag to the fragment's view model as the region-tooltip bottom
 * sheet state.
 */
package app.travel.repurchase

import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType

internal class RegionTooltipToggleListener(
    private val fragment: TravelRepurchaseFragment
) : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        fragment.viewModel.setBottomSheet(it, BottomSheetType.REGIONTOOLTIP)
    }
}
