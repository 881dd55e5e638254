package app.claim.form

import android.text.TextWatcher
import android.view.ViewParent
import app.claim.form.BaseInputFieldModel.InputFieldHolder
import co.obsatix.domain.models.claim.structure.FieldError
import co.obsatix.domain.models.claim.structure.FieldInputType
import com.airbnb.epoxy.J_2 as GeneratedModel

class InputFieldModel_ : BaseInputFieldModel(), GeneratedModel<InputFieldHolder> {

    override fun isEnabled() = isEnabled

    override fun isHidden() = isHidden

    override fun isMandatory() = isMandatory

    /**
     * The layout must contain the four ids bound by InputFieldHolder.
     */
    override fun getDefaultLayout(): Int = app.R.layout.field_input

    override fun createNewHolder(parent: ViewParent): InputFieldHolder = InputFieldHolder()

    /** @return this so it can be used as a builder for chaining setters. */
    fun enableCounter() = also {
        onMutation()
        shouldEnableCounter = true
    }

    /** @return this so it can be used as a builder for chaining setters. */
    fun additionalFieldLabel(additionalFieldLabel: String) =
        also {
            onMutation()
            this.additionalFieldLabel = additionalFieldLabel
        }

    /** @return this so it can be used as a builder for chaining setters. */
    fun fieldError(fieldError: FieldError?) = also {
        onMutation()
        this.fieldError = fieldError
    }

    /** @return this so it can be used as a builder for chaining setters. */
    fun hint(hint: String) = also {
        onMutation()
        this.hint = hint
    }

    /** @return this so it can be used as a builder for chaining setters. */
    fun inputType(inputType: FieldInputType) = also {
        onMutation()
        this.inputType = inputType
    }

    /** @return this so it can be used as a builder for chaining setters. */
    fun length(length: Int?) = also {
        onMutation()
        this.length = length
    }

    /** @return this so it can be used as a builder for chaining setters. */
    fun mandatoryErrorMessage(mandatoryErrorMessage: String) = also {
        onMutation()
        this.mandatoryErrorMessage = mandatoryErrorMessage
    }

    /** @return this so it can be used as a builder for chaining setters. */
    fun validationErrorMessage(validationErrorMessage: String) = also {
        onMutation()
        this.validationErrorMessage = validationErrorMessage
    }

    /** @return this so it can be used as a builder for chaining setters. */
    fun label(label: String) = also {
        onMutation()
        this.label = label
    }

    /** @return this so it can be used as a builder for chaining setters. */
    fun fieldValue(fieldValue: String?) = also {
        onMutation()
        this.fieldValue = fieldValue
    }

    /** @return this so it can be used as a builder for chaining setters. */
    fun tooltipFieldLabel(tooltipFieldLabel: String) = also {
        onMutation()
        this.tooltipFieldLabel = tooltipFieldLabel
    }

    /** @return this so it can be used as a builder for chaining setters. */
    fun lastItem(lastItem: Boolean) = also {
        onMutation()
        this.lastItem = lastItem
    }

    /** @return this so it can be used as a builder for chaining setters. */
    fun textWatcher(textWatcher: TextWatcher?) = also {
        onMutation()
        this.textWatcher = textWatcher
    }

    /** @return this so it can be used as a builder for chaining setters. */
    fun enabled(isEnabled: Boolean) = setEnabled(isEnabled)

    /** @return this so it can be used as a builder for chaining setters. */
    fun hidden(isHidden: Boolean) = setHidden(isHidden)

    /** @return this so it can be used as a builder for chaining setters. */
    fun isMandatory(isMandatory: Boolean) = setMandatory(isMandatory)

    override fun id(id: CharSequence?): InputFieldModel_ = also { super.id(id) }

    /** @return this so it can be used as a builder for chaining setters. */
    fun setEnabled(isEnabled: Boolean) = also {
        onMutation()
        this.isEnabled = isEnabled
    }

    /** @return this so it can be used as a builder for chaining setters. */
    fun setHidden(isHidden: Boolean) = also {
        onMutation()
        this.isHidden = isHidden
    }

    /** @return this so it can be used as a builder for chaining setters. */
    fun setMandatory(isMandatory: Boolean) = also {
        onMutation()
        this.isMandatory = isMandatory
    }

    override fun unbind(holder: InputFieldHolder) {
        super.unbind(holder)
    }

    override fun toString(): String {
        return "InputFieldHolder_{" +
            "inputType=" + inputType +
            ", additionalFieldLabel=" + additionalFieldLabel +
            ", tooltipFieldLabel=" + tooltipFieldLabel +
            ", mandatoryErrorMessage=" + mandatoryErrorMessage +
            ", validationErrorMessage=" + validationErrorMessage +
            ", isMandatory=" + isMandatory +
            ", shouldEnableCounter=" + shouldEnableCounter +
            ", isEnabled=" + isEnabled +
            ", label=" + label +
            ", fieldError=" + fieldError +
            ", fieldValue=" + fieldValue +
            ", lastItem=" + lastItem +
            ", isHidden=" + isHidden +
            ", hint=" + hint +
            ", length=" + length +
            ", textWatcher=" + textWatcher +
            "}" + super.toString()
    }

    override fun a(holder: InputFieldHolder, position: Int) {
    }

    override fun b(position: Int, holder: InputFieldHolder) {
    }

    /**
     * Every attribute that decides whether the row must rebind takes part here. textWatcher is
     * compared only by null-ness, so replacing one watcher with another counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InputFieldModel_) return false
        if (!super.equals(other)) return false
        if (inputType != other.inputType) return false
        if (additionalFieldLabel != other.additionalFieldLabel) return false
        if (tooltipFieldLabel != other.tooltipFieldLabel) return false
        if (mandatoryErrorMessage != other.mandatoryErrorMessage) return false
        if (validationErrorMessage != other.validationErrorMessage) return false
        if (isMandatory != other.isMandatory) return false
        if (shouldEnableCounter != other.shouldEnableCounter) return false
        if (isEnabled != other.isEnabled) return false
        if (label != other.label) return false
        if (fieldError != other.fieldError) return false
        if (fieldValue != other.fieldValue) return false
        if (lastItem != other.lastItem) return false
        if (isHidden != other.isHidden) return false
        if (hint != other.hint) return false
        if (length != other.length) return false
        if ((textWatcher == null) != (other.textWatcher == null)) return false
        return true
    }

    /**
     * Overridden only to return the concrete type, so id() can sit in a setter chain.
     */
    override fun id(id: Long): InputFieldModel_ {
        super.id(id)
        return this
    }

    /**
     * Must stay consistent with equals. Each field compared there contributes here, and
     * textWatcher adds just 1 or 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (0)
        result = 31 * result + (0)
        result = 31 * result + (0)
        result = 31 * result + (0)
        result = 31 * result + inputType.hashCode()
        result = 31 * result + (additionalFieldLabel.hashCode())
        result = 31 * result + (tooltipFieldLabel.hashCode())
        result = 31 * result + (mandatoryErrorMessage.hashCode())
        result = 31 * result + (validationErrorMessage.hashCode())
        result = 31 * result + (if (isMandatory) 1 else 0)
        result = 31 * result + (if (shouldEnableCounter) 1 else 0)
        result = 31 * result + (if (isEnabled) 1 else 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + (fieldError?.hashCode() ?: 0)
        result = 31 * result + (fieldValue?.hashCode() ?: 0)
        result = 31 * result + (if (lastItem) 1 else 0)
        result = 31 * result + (if (isHidden) 1 else 0)
        result = 31 * result + hint.hashCode()
        result = 31 * result + (length?.hashCode() ?: 0)
        // Matches equals: only whether a watcher is present is hashed.
        result = 31 * result + (if (textWatcher != null) 1 else 0)
        return result
    }
}
