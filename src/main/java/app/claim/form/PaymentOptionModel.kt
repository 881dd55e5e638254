/*
 * Epoxy model for a radio choice between NRIC and mobile payment options. Bind takes the first
 * option of each type from paymentOptions, labels the two radio buttons and checks the one
 * matching selectedOption. It then installs PaymentOptionRadioListener so the user's changes reach
 * onOptionSelected. The listener is removed before checking and again in unbind, so checks made in
 * code do not report a selection.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import co.obsatix.domain.models.claim.structure.PaymentOption
import co.obsatix.domain.models.claim.structure.PaymentOptionType
import com.airbnb.epoxy.EpoxyModelWithHolder
import base.EpoxyBaseHolder

abstract class PaymentOptionModel : EpoxyModelWithHolder<PaymentOptionModel.PaymentOptionHolder>() {
    lateinit var paymentOptions: List<PaymentOption>

    lateinit var selectedOption: PaymentOptionType
    lateinit var onOptionSelected: (PaymentOption) -> Unit

    override fun bind(holder: PaymentOptionHolder) {
        val nricOption: PaymentOption? =
            paymentOptions.firstOrNull { paymentOption: PaymentOption -> paymentOption.paymentOptionType == PaymentOptionType.NRIC }
        val mobileOption: PaymentOption? =
            paymentOptions.firstOrNull { paymentOption: PaymentOption -> paymentOption.paymentOptionType == PaymentOptionType.MOBILE }
        // With neither option present, bind returns early and leaves the views' text, checks and
        // listener as they were.
        if (nricOption == null && mobileOption == null) {
            return
        }
        holder.rbNric.text = nricOption?.label
        holder.rbMobile.text = mobileOption?.label
        // Only the mobile button is hidden when its option is missing or unlabelled. The NRIC
        // button stays visible even with a null label.
        holder.rbMobile.visibility =
            if (mobileOption == null || mobileOption.label.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.rgIDType.setOnCheckedChangeListener(null)
        when (selectedOption) {
            PaymentOptionType.NRIC -> {
                holder.rbNric.isChecked = true
            }

            PaymentOptionType.MOBILE -> {
                holder.rbMobile.isChecked = true
            }

            PaymentOptionType.NONE -> {
                holder.rbMobile.isChecked = false
                holder.rbNric.isChecked = false
            }

            else -> {}
        }
        holder.rgIDType.setOnCheckedChangeListener(
            PaymentOptionRadioListener(
                nricOption, this, mobileOption
            )
        )
    }

    override fun unbind(holder: PaymentOptionModel.PaymentOptionHolder) {
        holder.rgIDType.setOnCheckedChangeListener(null)
    }

    class PaymentOptionHolder : EpoxyBaseHolder() {
        val rgIDType: RadioGroup by bind(R.id.rgIDType)
        val rbMobile: RadioButton by bind(R.id.rbMobile)
        val rbNric: RadioButton by bind(R.id.rbNric)
    }
}
