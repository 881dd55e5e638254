/*
 * Closes a sheet by hiding the keyboard and turning off the view model's loading overlay.
 */
package app.travel.sale

import app.util.hideKeyboard

class DismissSheetAction(val receiver: ProductSaleHostFragment) : () -> Unit {
    override fun invoke() {


        receiver.hideKeyboard()

        receiver.requireViewModel().setLoadingOverlay(false)


    }
}
