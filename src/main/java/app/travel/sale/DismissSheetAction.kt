package app.travel.sale

import app.util.log.ActivityLookup

class DismissSheetAction(val receiver: ProductSaleHostFragment) : () -> Unit {
    override fun invoke() {


        // Hides the keyboard before the loading overlay is cleared.
        ActivityLookup.hideKeyboard(receiver)

        receiver.requireViewModel().setLoadingOverlay(false)


    }
}
