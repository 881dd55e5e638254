/*
 * Opens the NEWCARD bottom sheet just as ShowNewCardSheetAction does; the screen wires it to the
 * process-card tap.
 */
package app.cyber.verify

import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType

internal class ShowNewCardSheetRetryAction(
    private val fragment: CyberVerifyFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.showBottomSheet(true, BottomSheetType.NEWCARD)
    }
}
