/*
 * Callback that sends a Clarity custom event, then hands its Boolean argument and the REGION sheet
 * type to the view model's setBottomSheet.
 */
package app.travel.repurchase

import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import com.microsoft.clarity.Clarity

class RegionTapHandler(private val screen: TravelRepurchaseFragment) : (Boolean) -> Unit {
    override fun invoke(bool: Boolean) {
        Clarity.sendCustomEvent("Region on tap")
        screen.viewModel.setBottomSheet(
            bool,
            BottomSheetType.REGION
        )
    }
}
