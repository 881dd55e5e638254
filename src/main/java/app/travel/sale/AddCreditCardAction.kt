package app.travel.sale

import app.ui.util.dismissSheet
import analytics.Analytics

/**
 * Handles the add-credit-card click: dismisses the sheet, logs the event and
 * delegates the card-entry submit to the VM.
 */
internal class AddCreditCardAction(private val owner: ProductSaleHostFragment) : () -> Unit {
    override fun invoke() {
        // The sheet is closed before the event is logged and the card details are submitted.
        owner.dismissSheet()
        Analytics.track("Add credit card")
        with(owner) { requireViewModel().submitCardDetails() }
    }
}
