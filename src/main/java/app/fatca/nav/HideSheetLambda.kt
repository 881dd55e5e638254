/*
 * Zero-argument callback with the same body as HideDialogLambda and CloseLambda: it hides the
 * bottom sheet.
 */
package app.fatca.nav


class HideSheetLambda(
    private val viewModel: ProductSaleState
) : Function0<Unit> {

    override fun invoke() {
        viewModel.delegates.hideShowBottomSheet(false)
    }
}
