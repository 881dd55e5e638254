package app.travel.sale

import app.ui.util.dismissSheet

/**
 * Dismisses the add-new-card bottom sheet and clears the sheet flag in the VM.
 */
internal class HideBottomSheet(private val owner: ProductSaleHostFragment) : () -> Unit {
    override fun invoke() {
        // The sheet and the VM flag are both reset, keeping them in step.
        owner.dismissSheet()
        with(owner) { requireViewModel().showNewCardSheet(false) }
    }
}
