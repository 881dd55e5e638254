/*
 * Fills the form from a fetched PayNow record. The identifier goes into the field for its type,
 * the other field is cleared, and the consent flag is posted to the view model.
 */
package app.referral.paynow

import co.obsatix.domain.models.customer.paynow.IdentifierType
import co.obsatix.domain.models.customer.paynow.PayNow

class PayNowUpdateHandler(
  private val fragment: ReferralPayNowFragment
) : (PayNow) -> Unit {
  override fun invoke(payNow: PayNow) {
    when (payNow.paymentIdentifierType) {
      IdentifierType.MOBILE -> {
        with(fragment.binding) {
          // A leading "+65" is cut off, so "+65123" shows as "123"; any other value is shown
          // unchanged.
          etPhone.setText(
              if (payNow.paymentIdentifier.startsWith("+65"))
                payNow.paymentIdentifier.substring(3)
              else payNow.paymentIdentifier)
          etNric.setText("")
        }
      }

      IdentifierType.NRIC -> {
        with(fragment.binding) {
          etNric.setText(payNow.paymentIdentifier)
          etPhone.setText("")
        }
      }

      else -> {}
    }

    fragment.viewModel.paynowConsent.postValue(payNow.paynowConsent)
  }
}
