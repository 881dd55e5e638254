package claimform

import android.view.ViewParent
import app.claim.form.OptionsFieldModel
import app.claim.form.OptionsFieldModel.OptionsFieldHolder
import co.obsatix.domain.models.claim.structure.FieldError
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of OptionsFieldModel (a radio choice among the field's options) as Epoxy's processor would generate it (the build
 * runs no annotation processing). The form's names map onto the base: isMandatory marks the label
 * (enabled), tooltipFieldLabel and additionalFieldLabel are the label's link prefix and suffix, the
 * two error messages are the empty and validation error texts. Each setter calls onMutation before
 * writing, so Epoxy can refuse changes to a model that is already in a controller.
 */
class RadioFieldModel_ : OptionsFieldModel(), GeneratedModel<OptionsFieldHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.form_radio_field

    override fun createNewHolder(parent: ViewParent): OptionsFieldHolder = OptionsFieldHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: OptionsFieldHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: OptionsFieldHolder, position: Int) {
    }

    override fun id(id: Long): RadioFieldModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): RadioFieldModel_ = also { super.id(id) }

    fun mandatoryErrorMessage(mandatoryErrorMessage: String): RadioFieldModel_ = also {
        onMutation()
        this.emptyErrorText = mandatoryErrorMessage
    }

    fun validationErrorMessage(validationErrorMessage: String): RadioFieldModel_ = also {
        onMutation()
        this.validationErrorText = validationErrorMessage
    }

    fun label(label: String): RadioFieldModel_ = also {
        onMutation()
        this.label = label
    }

    fun isMandatory(isMandatory: Boolean): RadioFieldModel_ = also {
        onMutation()
        this.enabled = isMandatory
    }

    fun additionalFieldLabel(additionalFieldLabel: String): RadioFieldModel_ = also {
        onMutation()
        this.linkSuffix = additionalFieldLabel
    }

    fun tooltipFieldLabel(tooltipFieldLabel: String): RadioFieldModel_ = also {
        onMutation()
        this.linkPrefix = tooltipFieldLabel
    }

    fun options(options: List<String>): RadioFieldModel_ = also {
        onMutation()
        this.options = options
    }

    fun selectedOption(selectedValue: String?): RadioFieldModel_ = also {
        onMutation()
        this.selectedValue = selectedValue
    }

    fun fieldError(fieldError: FieldError?): RadioFieldModel_ = also {
        onMutation()
        this.fieldError = fieldError
    }

    fun listener(onOptionChosen: (String) -> Unit): RadioFieldModel_ = also {
        onMutation()
        this.onOptionChosen = onOptionChosen
    }

    /**
     * The choice listener is always set, so it takes no part here.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RadioFieldModel_) return false
        if (!super.equals(other)) return false
        if (label != other.label) return false
        if (selectedValue != other.selectedValue) return false
        if (options != other.options) return false
        if (enabled != other.enabled) return false
        if (fieldError != other.fieldError) return false
        if (emptyErrorText != other.emptyErrorText) return false
        if (linkPrefix != other.linkPrefix) return false
        if (linkSuffix != other.linkSuffix) return false
        return validationErrorText == other.validationErrorText
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (selectedValue?.hashCode() ?: 0)
        result = 31 * result + options.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (fieldError?.hashCode() ?: 0)
        result = 31 * result + emptyErrorText.hashCode()
        result = 31 * result + linkPrefix.hashCode()
        result = 31 * result + linkSuffix.hashCode()
        return 31 * result + validationErrorText.hashCode()
    }

    override fun toString(): String =
        "RadioFieldModel_{label=$label, selectedValue=$selectedValue, options=$options, enabled=$enabled, fieldError=$fieldError}" +
            super.toString()
}
