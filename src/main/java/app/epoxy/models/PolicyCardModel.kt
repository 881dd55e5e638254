/*
 * Epoxy model for a selectable policy card. The holder looks up its views once when the layout is
 * bound. Each bind then fills the texts from the model's attributes and styles the card as
 * selected or unselected from isActive. Tapping the card does not change isActive itself. It
 * reports the flipped value through onActiveChanged, so the caller must rebuild the model with the
 * new state before the card changes its look.
 */
package app.epoxy.models

import com.belrelin.codigo.R
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class PolicyCardModel : EpoxyModelWithHolder<PolicyCardModel.PolicyCardHolder>() {

    @EpoxyAttribute
    lateinit var policyName: String

    @EpoxyAttribute
    lateinit var policyNumber: String

    @EpoxyAttribute
    lateinit var address: String

    @EpoxyAttribute
    lateinit var startDate: String

    @EpoxyAttribute
    lateinit var expiryDate: String

    @EpoxyAttribute
    var isActive: Boolean = true

    /**
     * Left out of hashing, so passing a fresh lambda on each build does not by itself make Epoxy
     * treat the model as changed.
     */
    @EpoxyAttribute(DoNotHash)
    var onActiveChanged: (Boolean) -> Unit = { }

    override fun bind(holder: PolicyCardHolder) {
        holder.apply {
            // Sends the opposite of the bound state; for example, tapping an active card reports
            // false.
            view.setOnClickListener { onActiveChanged(!isActive) }
            tvPolicyName.text = policyName
            tvPolicyNumber.text = policyNumber

            // Address is the only optional text. Left unset, it hides its row, whereas reading
            // policyName, policyNumber, startDate or expiryDate while unset throws.
            if (this@PolicyCardModel::address.isInitialized) {
                llAddress.visibility = View.VISIBLE
                tvAddress.text = address
            } else {
                llAddress.visibility = View.GONE
            }


            // The email row is hidden on every bind, whatever the data.
            llEmail.visibility = View.GONE
            tvStartDate.text = startDate
            tvExpiryDate.text = expiryDate

            // Both branches set the text colour, check icon and background, so a recycled card
            // never keeps the look of the model it showed before.
            if (isActive) {
                tvPolicyName.setTextColor(ContextCompat.getColor(context, R.color.black))
                ivCheckBox.setImageResource(R.drawable.ic_selected)
                llContainer.setBackgroundResource(R.drawable.bg_card_selected)
            } else {
                tvPolicyName.setTextColor(ContextCompat.getColor(context, R.color.grey_901))
                ivCheckBox.setImageResource(R.drawable.ic_unselected)
                llContainer.setBackgroundResource(R.drawable.bg_card_unselected)
            }
        }
    }

    /**
     * Inner class of the model; the click listener is set in bind so it reads the bound model's
     * isActive and onActiveChanged.
     */
    inner class PolicyCardHolder : EpoxyHolder() {
        lateinit var context: Context
        lateinit var view: View

        lateinit var ivCheckBox: ImageView
        lateinit var tvPolicyName: TextView
        lateinit var tvPolicyNumber: TextView
        lateinit var tvAddress: TextView
        lateinit var tvStartDate: TextView
        lateinit var tvExpiryDate: TextView
        lateinit var llEmail: LinearLayout
        lateinit var llAddress: LinearLayout
        lateinit var llContainer: LinearLayout

        /**
         * Each lookup ends in !!, so a layout missing any of these ids fails here, when the holder
         * is created, rather than later in bind.
         */
        override fun bindView(itemView: View) {
            context = itemView.context
            view = itemView
            ivCheckBox = itemView.findViewById<ImageView>(R.id.ivCheckBox)!!
            tvPolicyName = itemView.findViewById<TextView>(R.id.tvPolicyName)!!
            tvPolicyNumber = itemView.findViewById<TextView>(R.id.tvPolicyNumber)!!
            tvAddress = itemView.findViewById<TextView>(R.id.tvAddress)!!
            val tvEmail: TextView = itemView.findViewById<TextView>(R.id.tvEmail)!!
            tvStartDate = itemView.findViewById<TextView>(R.id.tvStartDate)!!
            tvExpiryDate = itemView.findViewById<TextView>(R.id.tvExpiryDate)!!
            llEmail = itemView.findViewById<LinearLayout>(R.id.llEmail)!!
            llAddress = itemView.findViewById<LinearLayout>(R.id.llAddress)!!
            llContainer = itemView.findViewById<LinearLayout>(R.id.llContainer)!!
        }
    }
}
