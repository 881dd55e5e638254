/*
 * Epoxy model for a two-option radio group with caller-supplied labels. The holder finds both
 * buttons and the group. A RadioCheckListener on the group turns the checked button's id into code
 * 1 or 2 and hands it to onOptionChanged.
 */
package app.epoxy.models

import com.belrelin.codigo.R
import android.view.View
import android.widget.RadioGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.radiobutton.MaterialRadioButton

@EpoxyModelClass
abstract class RadioOptionModel : EpoxyModelWithHolder<RadioOptionModel.RadioOptionHolder>() {

    @EpoxyAttribute
    var optionOneLabel: String? = null

    @EpoxyAttribute
    var optionTwoLabel: String? = null

    /**
     * Not hashed; receives 1 or 2 from RadioCheckListener when the user checks a button.
     */
    @EpoxyAttribute(DoNotHash)
    var onOptionChanged: (Int) -> Unit = { }

    /**
     * Labels and the change listener are bound; which button is checked is left to the RadioGroup.
     */
    override fun bind(holder: RadioOptionHolder) {
        // Null labels show as empty button text.
        holder.rbOne.text = optionOneLabel
        holder.rbTwo.text = optionTwoLabel
        // Installed again on every bind because the inner holder's own listener points at the
        // model that created the holder, which may not be the model now bound.
        holder.rgOptions.setOnCheckedChangeListener(RadioCheckListener(this))
    }

    inner class RadioOptionHolder : EpoxyHolder() {

        lateinit var rbOne: MaterialRadioButton
        lateinit var rbTwo: MaterialRadioButton
        lateinit var rgOptions: RadioGroup

        override fun bindView(itemView: View) {
            rbOne = itemView.findViewById<MaterialRadioButton>(R.id.radioOptionOne)!!
            rbTwo = itemView.findViewById<MaterialRadioButton>(R.id.radioOptionTwo)!!
            rgOptions = itemView.findViewById<RadioGroup>(R.id.rgOptions)!!

            rgOptions.setOnCheckedChangeListener(RadioCheckListener(this@RadioOptionModel))
        }
    }
}
