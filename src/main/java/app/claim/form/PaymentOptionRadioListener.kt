/*
 * Radio group listener that maps the checked button id to the matching payment option and passes
 * that option to the model's onOptionSelected.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.widget.RadioGroup
import co.obsatix.domain.models.claim.structure.PaymentOption

class PaymentOptionRadioListener(
    private val nricOption: PaymentOption?,
    private val model: PaymentOptionModel,
    private val mobileOption: PaymentOption?
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any other id, or a missing option for the checked id, reports nothing.
        when (checkedId) {
            R.id.rbNric -> {
                nricOption?.let { model.onOptionSelected(it) }
            }

            R.id.rbMobile -> {
                mobileOption?.let { model.onOptionSelected(it) }
            }
        }
    }
}
