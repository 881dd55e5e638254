/*
 * Epoxy model for a download choice card: title, subtitle and body text, two radio buttons
 * choosing between all and selected policies, and an optional size row. The holder finds its views
 * once. Each bind fills the texts and formats sizeInMb through SpanUtils. It also installs the
 * button callbacks for the bound model, restores the checked button from selectedOption and shows
 * or hides the size row. Picking a button only reports through onOptionChanged; the caller stores
 * the code and passes it back as selectedOption.
 */
package app.epoxy.models

import com.belrelin.codigo.R
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.ui.SpanUtils
import app.ui.extensions.ViewVisibility
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class PolicyDownloadModel : EpoxyModelWithHolder<PolicyDownloadModel.SizeOptionHolder>() {
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var subTitle: String

    @EpoxyAttribute
    lateinit var body: String

    /**
     * Null, or any value other than 1 or 2, makes bind leave both radio buttons as they already
     * are.
     */
    @EpoxyAttribute
    var selectedOption: Int? = null

    /**
     * Not hashed, so a new lambda alone does not mark the model as changed.
     */
    @EpoxyAttribute(DoNotHash)
    var onOptionChanged: (Int) -> Unit = { }

    @EpoxyAttribute
    var sizeInMb: Double = 0.0

    /**
     * Decides only whether the size row is shown; the size text is filled either way.
     */
    @EpoxyAttribute
    var sizeVisible: Boolean = false

    override fun bind(holder: SizeOptionHolder) {
        holder.tvTitle.text = title
        holder.tvSubTitle.text = subTitle
        holder.tvBody.text = body

        holder.tvFileFormats.text = SpanUtils.formatDataUsage(holder.context, sizeInMb)

        // The codes sent match the values selectedOption accepts, so the caller can feed the
        // result straight back.
        holder.rbAllPolicies.setOnClickListener {
            onOptionChanged(1)
        }
        holder.rbSelectedPolices.setOnClickListener {
            onOptionChanged(2)
        }

        // 1 = all policies, 2 = selected policies
        when (selectedOption) {
            1 -> {
                // Setting isChecked fires no click listener, so restoring the state here does not
                // call onOptionChanged again.
                holder.rbAllPolicies.isChecked = true
            }

            2 -> {
                holder.rbSelectedPolices.isChecked = true
            }
        }

        if (sizeVisible) {
            ViewVisibility.show(holder.linearSizeInMbView)
        } else {
            ViewVisibility.hide(holder.linearSizeInMbView)
        }
    }

    /**
     * Inner so the tooltip's click listener can reach the model; bind sets the option listeners
     * for the bound model.
     */
    inner class SizeOptionHolder : EpoxyHolder() {
        lateinit var context: Context
        lateinit var tvTitle: TextView
        lateinit var tvSubTitle: TextView
        lateinit var tvBody: TextView
        lateinit var rbAllPolicies: RadioButton
        lateinit var rbSelectedPolices: RadioButton
        lateinit var ivTooltip: ImageView
        lateinit var tvFileFormats: TextView
        lateinit var linearSizeInMbView: LinearLayout

        /**
         * Runs once per holder before any bind, so every lateinit field is set by the time bind
         * reads it.
         */
        override fun bindView(itemView: View) {
            context = itemView.context

            tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)!!
            tvSubTitle = itemView.findViewById<TextView>(R.id.tvSubTitle)!!
            tvBody = itemView.findViewById<TextView>(R.id.tvBody)!!
            val radioGroup = itemView.findViewById<RadioGroup>(R.id.radioGroup)
            rbAllPolicies = itemView.findViewById<RadioButton>(R.id.allPoliciesRadioButton)!!
            rbSelectedPolices = itemView.findViewById<RadioButton>(R.id.selectedPoliciesRadioButton)!!
            ivTooltip = itemView.findViewById<ImageView>(R.id.ivTooltip)!!
            tvFileFormats = itemView.findViewById<TextView>(R.id.tvFileFormats)!!
            linearSizeInMbView = itemView.findViewById<LinearLayout>(R.id.size_in_mb_layout)!!
            val ivInfo = itemView.findViewById<ImageView>(R.id.ivInfo)

            ivTooltip.setOnClickListener {
                this@PolicyDownloadModel
            }
        }
    }
}
