/*
 * Forwards each visibility flag to the view model's bottom-sheet setter.
 */
package app.travel.sale

class BottomSheetVisibilityRef(val viewModel: ProductSaleViewModel) : (Boolean) -> Unit {
    override fun invoke(isShown: Boolean) {
        viewModel.setBottomSheetVisible(isShown)
    }
}
