/*
 * Checkbox listener that turns the mail-cheque box into a payment choice on the given
 * PaymentMethodModel. Checking it reports the first MAIL_CHEQUE method in the model's list, and
 * unchecking it reports null.
 */
package app.claim.form

import android.widget.CompoundButton
import co.obsatix.domain.models.claim.structure.PaymentMethod
import co.obsatix.domain.models.claim.structure.PaymentType

class MailChequeCheckedListener(private val model: PaymentMethodModel) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            val method =
                model.paymentMethods.firstOrNull { paymentMethod: PaymentMethod -> paymentMethod.paymentType == PaymentType.MAIL_CHEQUE }
            // If paymentMethods holds no MAIL_CHEQUE method, checking the box reports nothing.
            method?.let { model.onPaymentSelected(it) }
        } else {
            model.onPaymentSelected(null)
        }
    }
}
