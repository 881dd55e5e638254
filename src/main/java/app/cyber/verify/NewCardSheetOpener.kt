/*
 * Opens the view model's bottom sheet with the NEWCARD type.
 */
package app.cyber.verify

import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType

class NewCardSheetOpener(private val fragment: CyberVerifyFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.showBottomSheet(true, BottomSheetType.NEWCARD)
    }
}
