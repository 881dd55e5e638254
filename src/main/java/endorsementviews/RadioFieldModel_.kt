package endorsementviews

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel

/**
 * The Epoxy model of a labelled choice between two options (item_endorsement_radio), as Epoxy's
 * processor would generate it (the build runs no annotation processing). The option whose text
 * equals selected is checked; a tap reports the tapped option's text. Each setter calls onMutation
 * before writing, so Epoxy can refuse changes to a model that is already in a controller.
 */
class RadioFieldModel_ : EpoxyModel<View>() {

    private var option1: String? = null

    private var option2: String? = null

    private var label: String? = null

    private var selected: String? = null

    private var onOptionSelected: ((String) -> Unit)? = null

    override fun getDefaultLayout(): Int = app.R.layout.item_endorsement_radio

    override fun bind(view: View) {
        val group = view.findViewById<RadioGroup>(app.R.id.radioOptions)!!
        val first = view.findViewById<RadioButton>(app.R.id.radioOptionOne)!!
        val second = view.findViewById<RadioButton>(app.R.id.radioOptionTwo)!!
        view.findViewById<TextView>(app.R.id.radioLabel)!!.text = label
        group.setOnCheckedChangeListener(null)
        first.text = option1
        second.text = option2
        when (selected) {
            null -> group.clearCheck()
            option1 -> first.isChecked = true
            option2 -> second.isChecked = true
        }
        group.setOnCheckedChangeListener { _, checkedId ->
            val option = if (checkedId == app.R.id.radioOptionOne) option1 else option2
            if (option != null) onOptionSelected?.invoke(option)
        }
    }

    override fun unbind(view: View) {
        view.findViewById<RadioGroup>(app.R.id.radioOptions)!!.setOnCheckedChangeListener(null)
    }

    override fun id(id: Long): RadioFieldModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): RadioFieldModel_ = also { super.id(id) }

    fun option1(option1: String?): RadioFieldModel_ = also {
        onMutation()
        this.option1 = option1
    }

    fun option2(option2: String?): RadioFieldModel_ = also {
        onMutation()
        this.option2 = option2
    }

    fun label(label: String?): RadioFieldModel_ = also {
        onMutation()
        this.label = label
    }

    fun selected(selected: String?): RadioFieldModel_ = also {
        onMutation()
        this.selected = selected
    }

    fun onOptionSelected(onOptionSelected: (String) -> Unit): RadioFieldModel_ = also {
        onMutation()
        this.onOptionSelected = onOptionSelected
    }

    /**
     * The listener counts only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RadioFieldModel_) return false
        if (!super.equals(other)) return false
        if (option1 != other.option1) return false
        if (option2 != other.option2) return false
        if (label != other.label) return false
        if (selected != other.selected) return false
        return (onOptionSelected == null) == (other.onOptionSelected == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (option1?.hashCode() ?: 0)
        result = 31 * result + (option2?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (selected?.hashCode() ?: 0)
        return 31 * result + (if (onOptionSelected == null) 0 else 1)
    }

    override fun toString(): String =
        "RadioFieldModel_{option1=$option1, option2=$option2, label=$label, selected=$selected}" + super.toString()
}
