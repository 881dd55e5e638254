/*
 * Opens the bottom sheet with the FAMILYTOOLTIP type; the screen uses it for both the tooltip tap
 * and the family action.
 */
package app.cyber.verify

import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType

internal class ShowFamilyTooltipAction(
    private val fragment: CyberVerifyFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.showBottomSheet(true, BottomSheetType.FAMILYTOOLTIP)
    }
}
