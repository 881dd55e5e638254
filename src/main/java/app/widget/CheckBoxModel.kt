/*
 * Epoxy model for a labelled checkbox that reports user toggles through onCheckChanged. Tapping
 * the label toggles the box as well.
 */
package app.widget

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.R
import app.epoxy.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.view_checkbox_field)
abstract class CheckBoxModel: EpoxyModelWithHolder<CheckBoxModel.CheckBoxHolder>() {

    @EpoxyAttribute lateinit var label: String
    @EpoxyAttribute var checked: Boolean = false
    @EpoxyAttribute lateinit var onCheckChanged: (Boolean) -> Unit

    override fun bind(holder: CheckBoxHolder) {
        // The listener is removed first so that restoring checked on a recycled holder does not
        // report a change the user never made.
        holder.cbCheck.setOnCheckedChangeListener(null)
        holder.cbCheck.isChecked = checked
        holder.tvLabel.text = label
        holder.cbCheck.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        // Code 0 makes label taps flip the box, which then reports through the listener set just
        // above.
        holder.tvLabel.setOnClickListener(ClickListener(0, holder, this))
    }

    class CheckBoxHolder: EpoxyBaseHolder() {
        val cbCheck by bind<CheckBox>(R.id.checkboxView)
        val root by bind<ViewGroup>(R.id.root)
        val tvLabel by bind<TextView>(R.id.labelView)
    }
}
