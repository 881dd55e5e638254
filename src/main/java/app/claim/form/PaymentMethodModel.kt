/*
 * Epoxy model for choosing how a payment is made. Bind shows the bank, pay-now and mail-cheque
 * groups according to which types paymentMethods contains, and styles them from
 * selectedPaymentType. It then attaches the click and check listeners. The checkbox goes through
 * MailChequeCheckedListener, which reads paymentMethods and onPaymentSelected back from this
 * model. The checkbox listener is detached at the start of bind and all listeners are removed in
 * unbind, so changes made in code do not report a selection.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.claim.ui.ClickDispatcher2
import app.ui.click.ClickDispatcher4
import androidx.core.content.ContextCompat
import co.obsatix.domain.models.claim.structure.PaymentMethod
import co.obsatix.domain.models.claim.structure.PaymentType
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.checkbox.MaterialCheckBox
import base.EpoxyBaseHolder

/**
 * Shows up to three payment choices. Each group is visible only when paymentMethods holds a method
 * of that type. All three lateinit properties must be set before bind runs.
 */
abstract class PaymentMethodModel : EpoxyModelWithHolder<PaymentMethodModel.PaymentMethodHolder>() {
    /**
     * Decides which group is drawn as selected and whether the mail-cheque box is ticked.
     */
    lateinit var selectedPaymentType: PaymentType

    /**
     * Gets a PaymentMethod when mail cheque is ticked, and null when it is unticked.
     */
    lateinit var onPaymentSelected: (PaymentMethod?) -> Unit

    lateinit var paymentMethods: List<PaymentMethod>

    override fun bind(holder: PaymentMethodHolder) {
        // Detached before isChecked is set below. Otherwise a listener left from an earlier bind
        // would fire and call onPaymentSelected as if the user had ticked the box.
        holder.cbMailCheque.setOnCheckedChangeListener(null)
        val colorSelected: Int = ContextCompat.getColor(holder.vgPayNow.context, R.color.green)
        val colorUnselected: Int =
            ContextCompat.getColor(holder.vgPayNow.context, R.color.onSurface)
        // Visibility depends only on whether a type is present. For example, methods [BANK,
        // MAIL_CHEQUE] show vgBank and vgMailCheque and hide vgPayNow.
        holder.vgBank.isVisible =
            paymentMethods.firstOrNull { paymentMethod: PaymentMethod -> paymentMethod.paymentType == PaymentType.BANK } != null
        holder.vgPayNow.isVisible =
            paymentMethods.firstOrNull { paymentMethod: PaymentMethod -> paymentMethod.paymentType == PaymentType.PAY_NOW } != null
        holder.vgMailCheque.isVisible =
            paymentMethods.firstOrNull { paymentMethod: PaymentMethod -> paymentMethod.paymentType == PaymentType.MAIL_CHEQUE } != null

        // The selected group gets the plain input box and a green title, and the others get the
        // filled box and an onSurface title. MAIL_CHEQUE and NONE both leave the two groups
        // unselected and differ only in the checkbox. Hidden groups are styled as well. Any other
        // PaymentType leaves the backgrounds, colours and checkbox as they were.
        when (selectedPaymentType) {
            PaymentType.BANK -> {
                holder.vgBank.setBackgroundResource(R.drawable.create_fnol_input_box)
                holder.tvTitleBank.setTextColor(colorSelected)
                holder.vgPayNow.setBackgroundResource(R.drawable.create_fnol_input_box_filled)
                holder.tvTitlePayNow.setTextColor(colorUnselected)
                holder.cbMailCheque.isChecked = false
            }

            PaymentType.PAY_NOW -> {
                holder.vgBank.setBackgroundResource(R.drawable.create_fnol_input_box_filled)
                holder.tvTitleBank.setTextColor(colorUnselected)
                holder.vgPayNow.setBackgroundResource(R.drawable.create_fnol_input_box)
                holder.tvTitlePayNow.setTextColor(colorSelected)
                holder.cbMailCheque.isChecked = false
            }

            PaymentType.MAIL_CHEQUE -> {
                holder.vgBank.setBackgroundResource(R.drawable.create_fnol_input_box_filled)
                holder.tvTitleBank.setTextColor(colorUnselected)
                holder.vgPayNow.setBackgroundResource(R.drawable.create_fnol_input_box_filled)
                holder.tvTitlePayNow.setTextColor(colorUnselected)
                holder.cbMailCheque.isChecked = true
            }

            PaymentType.NONE -> {
                holder.vgBank.setBackgroundResource(R.drawable.create_fnol_input_box_filled)
                holder.tvTitleBank.setTextColor(colorUnselected)
                holder.vgPayNow.setBackgroundResource(R.drawable.create_fnol_input_box_filled)
                holder.tvTitlePayNow.setTextColor(colorUnselected)
                holder.cbMailCheque.isChecked = false
            }

            else -> {}
        }
        // New dispatchers are built on each bind, so each one holds the model that is currently
        // bound.
        holder.vgBank.setOnClickListener(
            ClickDispatcher4(
                this,
                2
            )
        )
        holder.vgPayNow.setOnClickListener(
            ClickDispatcher2(
                this,
                2
            )
        )
        // Attached last, after isChecked has been set, so only changes made after bind reach
        // onPaymentSelected.
        holder.cbMailCheque.setOnCheckedChangeListener(MailChequeCheckedListener(this))
    }

    /**
     * Removes all three listeners set in bind, so these views stop calling back into this model.
     */
    override fun unbind(holder: PaymentMethodModel.PaymentMethodHolder) {
        holder.cbMailCheque.setOnCheckedChangeListener(null)
        holder.vgPayNow.setOnClickListener(null)
        holder.vgBank.setOnClickListener(null)
    }

    class PaymentMethodHolder : EpoxyBaseHolder() {
        val vgBank: ViewGroup by bind(R.id.vgBank)
        val tvTitleBank: TextView by bind(R.id.tvTitleBank)
        val vgPayNow: ViewGroup by bind(R.id.vgPayNow)
        val tvTitlePayNow: TextView by bind(R.id.tvTitlePayNow)
        val vgMailCheque: ViewGroup by bind(R.id.vgMailCheque)
        val cbMailCheque: MaterialCheckBox by bind(R.id.cbMailCheque)
    }
}
