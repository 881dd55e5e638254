/*
 * Shows or hides the COVID-19 info bottom sheet by passing the visibility and the COVID19INFO
 * sheet type to the fragment's view model.
 */
package app.travel.repurchase

import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType

internal class CovidInfoSheetAdapter(
    private val fragment: TravelRepurchaseFragment
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.viewModel.setBottomSheet(visible, BottomSheetType.COVID19INFO)
    }
}
