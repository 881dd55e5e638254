package app.epoxy.models

import android.view.ViewParent
import app.epoxy.models.RadioOptionModel.RadioOptionHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of RadioOptionModel as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class RadioChoiceModel_ : RadioOptionModel(), GeneratedModel<RadioOptionHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.item_radio_choice

    override fun createNewHolder(parent: ViewParent): RadioOptionHolder = RadioOptionHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: RadioOptionHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: RadioOptionHolder, position: Int) {
    }

    override fun id(id: Long): RadioChoiceModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): RadioChoiceModel_ = also { super.id(id) }

    fun optionOneLabel(optionOneLabel: String?): RadioChoiceModel_ = also {
        onMutation()
        this.optionOneLabel = optionOneLabel
    }

    fun optionTwoLabel(optionTwoLabel: String?): RadioChoiceModel_ = also {
        onMutation()
        this.optionTwoLabel = optionTwoLabel
    }

    fun onOptionChanged(onOptionChanged: (Int) -> Unit): RadioChoiceModel_ = also {
        onMutation()
        this.onOptionChanged = onOptionChanged
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RadioChoiceModel_) return false
        if (!super.equals(other)) return false
        if (optionOneLabel != other.optionOneLabel) return false
        if (optionTwoLabel != other.optionTwoLabel) return false
        if ((onOptionChanged == null) != (other.onOptionChanged == null)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (optionOneLabel?.hashCode() ?: 0)
        result = 31 * result + (optionTwoLabel?.hashCode() ?: 0)
        result = 31 * result + (if (onOptionChanged == null) 0 else 1)
        return result
    }

    override fun toString(): String = "RadioChoiceModel_{optionOneLabel=${optionOneLabel}, optionTwoLabel=${optionTwoLabel}}" + super.toString()
}
