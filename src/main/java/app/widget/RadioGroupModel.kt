/*
 * Epoxy model for a titled pair of radio buttons. bind sets the texts, checks the button that
 * matches selected and installs click listeners. A click writes the chosen option back into
 * selected and passes it to onSelected, which does nothing by default.
 */
package app.widget

import android.widget.RadioButton
import android.widget.TextView
import app.R
import app.epoxy.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.view_radio_group)
abstract class RadioGroupModel : EpoxyModelWithHolder<RadioGroupModel.RadioGroupHolder>() {

    @EpoxyAttribute var onSelected: (String) -> Unit = {}

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var optionOne: String? = null

    @EpoxyAttribute
    var optionTwo: String? = null

    @EpoxyAttribute
    var selected: String? = null

    override fun unbind(holder: RadioGroupHolder) {
    }

    override fun bind(holder: RadioGroupHolder) {
        holder.tvLabel.text = title
        holder.rbOne.text = optionOne
        holder.rbTwo.text = optionTwo
        // Both buttons are set here to match selected. If selected equals neither option,
        // neither button is checked. A null selected matches a null option.
        holder.rbOne.isChecked = selected == optionOne
        // The first check keeps the buttons exclusive when both options share a text: with both
        // options set to Yes and selected Yes, only rbOne is checked.
        holder.rbTwo.isChecked = selected != optionOne && selected == optionTwo
        holder.rbOne.setOnClickListener {
            // Both options must be non-null whenever their button can be clicked, since a null
            // option makes !! throw NullPointerException.
            selected = optionOne!!
            onSelected.invoke(optionOne!!)
        }
        holder.rbTwo.setOnClickListener {
            selected = optionTwo!!
            onSelected.invoke(optionTwo!!)
        }
    }

    inner class RadioGroupHolder : EpoxyBaseHolder() {
        val rbOne by bind<RadioButton>(R.id.optionOneView)
        val rbTwo by bind<RadioButton>(R.id.optionTwoView)
        val tvLabel by bind<TextView>(R.id.labelView)
    }
}
