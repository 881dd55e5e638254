/*
 * Concrete dropdown model whose chainable setters fill the fields that the base bind reads, and
 * whose equals, hashCode and toString are built from those same fields. The callback counts only
 * by being present or absent, so replacing one lambda with another does not make two models
 * differ. Options are read through optionsOrNull, so models whose options were never set compare
 * and hash without throwing.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.view.ViewParent
import app.claim.form.AbstractDropdownField.DropdownHolder
import co.obsatix.domain.models.claim.structure.FieldError
import com.airbnb.epoxy.J_2

class DropdownField : AbstractDropdownField(), J_2<DropdownHolder> {

    /**
     * Final pass-through to the base unbind, so no subclass can skip clearing the listeners.
     */
    final override fun unbind(holder: DropdownHolder) {
        super.unbind(holder)
    }

    /**
     * Same result as the base version, made final here.
     */
    final override fun isMandatory(): Boolean = mandatory

    /**
     * Each setter calls onMutation() before it changes a field, then returns this so calls can be chained.
     */
    fun setAdditionalFieldLabel(additionalFieldLabel: String) = apply {
        onMutation()
        this.additionalFieldLabel = additionalFieldLabel
    }

    fun setFieldError(fieldError: FieldError?) = apply {
        onMutation()
        this.fieldError = fieldError
    }

    /**
     * Fixed English hint; bind applies it because it is non-null.
     */
    fun setDefaultHint() = apply {
        onMutation()
        this.hint = "Please select"
    }

    fun setMandatory(mandatory: Boolean) = apply {
        onMutation()
        this.mandatory = mandatory
    }

    /**
     * Null becomes an empty string here, as in validationErrorMessage and label, so these fields
     * are never null.
     */
    fun mandatoryErrorMessage(mandatoryErrorMessage: String?) = apply {
        onMutation()
        this.mandatoryErrorMessage = mandatoryErrorMessage.orEmpty()
    }

    fun validationErrorMessage(validationErrorMessage: String?) = apply {
        onMutation()
        this.validationErrorMessage = validationErrorMessage.orEmpty()
    }

    fun label(label: String?) = apply {
        onMutation()
        this.label = label.orEmpty()
    }

    fun tooltipFieldLabel(tooltipFieldLabel: String) = apply {
        onMutation()
        this.tooltipFieldLabel = tooltipFieldLabel
    }

    /**
     * Stores the reference only; the adapter copies the list on bind, so edits to the passed list
     * appear only after the next bind.
     */
    fun options(options: List<String>) = apply {
        onMutation()
        this.options = options
    }

    fun selectedOption(selectedOption: String?) = apply {
        onMutation()
        this.selectedOption = selectedOption
    }

    /**
     * The lambda receives the option text, not its position.
     */
    fun onOptionSelected(onOptionSelected: (String) -> Unit) = apply {
        onMutation()
        this.onOptionSelected = onOptionSelected
    }

    override fun a(`object`: DropdownHolder, i: Int) {
    }

    override fun b(i: Int, `object`: DropdownHolder) {
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is DropdownField) {
            return false
        }

        // Base fields are checked first, then each field here in the same order as in hashCode.
        if (!super.equals(other)) {
            return false
        }
        if (tooltipFieldLabel != other.tooltipFieldLabel) {
            return false
        }
        if (mandatoryErrorMessage != other.mandatoryErrorMessage) {
            return false
        }
        if (validationErrorMessage != other.validationErrorMessage) {
            return false
        }
        if (additionalFieldLabel != other.additionalFieldLabel) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (mandatory != other.mandatory) {
            return false
        }
        if (selectedOption != other.selectedOption) {
            return false
        }
        if (optionsOrNull != other.optionsOrNull) {
            return false
        }
        if ((onOptionSelected == null) != (other.onOptionSelected == null)) {
            return false
        }
        if (fieldError != other.fieldError) {
            return false
        }
        if (hint != other.hint) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode() * 31 * 31 * 31 * 31
        result = 31 * result + tooltipFieldLabel.hashCode()
        result = 31 * result + mandatoryErrorMessage.hashCode()
        result = 31 * result + validationErrorMessage.hashCode()
        result = 31 * result + additionalFieldLabel.hashCode()
        result = 31 * result + label.hashCode()
        // Example: two models that differ only in mandatory get hashes 1 * 31^5 = 28629151 apart
        // (with Int wraparound), since five more fields are folded in after this step.
        result = 31 * result + (if (mandatory) 1 else 0)
        result = 31 * result + (selectedOption?.hashCode() ?: 0)
        result = 31 * result + (optionsOrNull?.hashCode() ?: 0)
        result = 31 * result + (if (onOptionSelected != null) 1 else 0)
        result = 31 * result + (fieldError?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The base class's own string is appended after the closing brace.
        return ("ListFieldHolder_{"
                + "tooltipFieldLabel=" + tooltipFieldLabel
                + ", mandatoryErrorMessage=" + mandatoryErrorMessage
                + ", validationErrorMessage=" + validationErrorMessage
                + ", additionalFieldLabel=" + additionalFieldLabel
                + ", label=" + label
                + ", isMandatory=" + mandatory
                + ", selectedOption=" + selectedOption
                + ", options=" + optionsOrNull
                + ", fieldError=" + fieldError
                + ", hint=" + hint
                + "}"
                + super.toString())
    }

    /**
     * This layout has to contain the etOption and tvLabel ids that DropdownHolder looks up.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.listitem_form_dropdown
    }

    override fun createNewHolder(parent: ViewParent): DropdownHolder {
        return DropdownHolder()
    }

    /**
     * Narrows the return type to DropdownField so id can be chained with the setters.
     */
    override fun id(id: Long): DropdownField {
        super.id(id)

        return this
    }
}
