/*
 * Concrete yes/no field model. Each setter calls onMutation before writing its field and returns
 * this, so calls can be chained. createNewHolder and getDefaultLayout supply the holder and its
 * layout, while all binding work stays in BooleanFieldModel and the pre- and post-bind hooks do
 * nothing. equals and hashCode compare every attribute except the listener's identity, which lets
 * Epoxy's diffing decide whether a changed model needs a rebind.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.view.ViewParent
import app.claim.form.BooleanFieldModel.BooleanFieldHolder
import co.obsatix.domain.models.claim.structure.FieldError
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

class GeneratedBooleanFieldModel : BooleanFieldModel(), GeneratedModel<BooleanFieldHolder> {

    override fun unbind(holder: BooleanFieldHolder) {
        super.unbind(holder)
    }

    /**
     * Only forwards reads and writes to the base property, so the value lives in
     * BooleanFieldModel's field.
     */
    override var isMandatory: Boolean
        get() = super.isMandatory
        set(value) {
            super.isMandatory = value
        }

    fun setAdditionalFieldLabel(additionalFieldLabel: String): GeneratedBooleanFieldModel {
        // onMutation runs before the write so Epoxy can check that the model may still be changed.
        // Every setter below follows the same order.
        onMutation()
        this.additionalFieldLabel = additionalFieldLabel
        return this
    }

    fun setChecked(checked: Boolean?): GeneratedBooleanFieldModel {
        onMutation()
        this.checked = checked
        return this
    }

    fun setFieldError(fieldError: FieldError?): GeneratedBooleanFieldModel {
        onMutation()
        this.fieldError = fieldError
        return this
    }

    fun setMandatory(isMandatory: Boolean): GeneratedBooleanFieldModel {
        onMutation()
        this.isMandatory = isMandatory
        return this
    }

    fun setLabel(label: String): GeneratedBooleanFieldModel {
        onMutation()
        this.label = label
        return this
    }

    fun setMandatoryErrorMessage(mandatoryErrorMessage: String): GeneratedBooleanFieldModel {
        onMutation()
        this.mandatoryErrorMessage = mandatoryErrorMessage
        return this
    }

    /**
     * A null listener is accepted; bind then ignores radio changes.
     */
    fun setOnChangeListener(onChangeListener: ((Boolean) -> Unit)?): GeneratedBooleanFieldModel {
        onMutation()
        this.onChangeListener = onChangeListener
        return this
    }

    fun setTooltipFieldLabel(tooltipFieldLabel: String): GeneratedBooleanFieldModel {
        onMutation()
        this.tooltipFieldLabel = tooltipFieldLabel
        return this
    }

    fun setValidationErrorMessage(validationErrorMessage: String): GeneratedBooleanFieldModel {
        onMutation()
        this.validationErrorMessage = validationErrorMessage
        return this
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: BooleanFieldHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: BooleanFieldHolder, position: Int) {
    }

    /**
     * The holder starts empty; its tvLabel and rgOption lookups resolve once it is bound to the
     * view inflated from getDefaultLayout.
     */
    override fun createNewHolder(parent: ViewParent): BooleanFieldHolder {
        return BooleanFieldHolder()
    }

    override fun getDefaultLayout(): Int  {
        return R.layout.model_boolean
    }

    /**
     * Overridden only to return this subtype, so id can be chained with the setters.
     */
    override fun id(id: Long): GeneratedBooleanFieldModel {
        super.id(id)
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is GeneratedBooleanFieldModel) {
            return false
        }
        // The base model's own state must match before any attribute is compared.
        if (!super.equals(other)) {
            return false
        }
        if (this.label != other.label) {
            return false
        }
        if (this.isMandatory != other.isMandatory) {
            return false
        }
        if (this.fieldError != other.fieldError) {
            return false
        }
        if (this.mandatoryErrorMessage != other.mandatoryErrorMessage) {
            return false
        }
        if (this.tooltipFieldLabel != other.tooltipFieldLabel) {
            return false
        }
        if (this.additionalFieldLabel != other.additionalFieldLabel) {
            return false
        }
        if (this.validationErrorMessage != other.validationErrorMessage) {
            return false
        }
        if (this.checked != other.checked) {
            return false
        }
        // Listeners are compared only by whether they are set, so two models with different
        // non-null listeners count as equal.
        if ((this.onChangeListener == null) != (other.onChangeListener == null)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // 28629151 is 31^5: four always-empty listener slots plus the label term
        var result = super.hashCode() * 28629151
        result += label.hashCode()
        // isMandatory adds 1 or 0 before being multiplied by 31 once for each later term.
        result = 31 * result + (if (isMandatory) 1 else 0)
        result = 31 * result + (fieldError?.hashCode() ?: 0)
        result = 31 * result + (mandatoryErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (tooltipFieldLabel?.hashCode() ?: 0)
        result = 31 * result + (additionalFieldLabel?.hashCode() ?: 0)
        result = 31 * result + (validationErrorMessage?.hashCode() ?: 0)
        // A null checked adds 0, true adds 1231 and false adds 1237 (the Boolean hashes), so all
        // three states give different terms, matching equals.
        result = 31 * result + (checked?.hashCode() ?: 0)
        // This mirrors equals: only whether a listener is set counts, so models that are equal
        // under equals also have equal hashes.
        result = 31 * result + (if (onChangeListener != null) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Lists every attribute except onChangeListener, followed by the base model's own string.
        return "BooleanFieldHolder_{" +
            "label=" + label +
            ", isMandatory=" + isMandatory +
            ", fieldError=" + fieldError +
            ", mandatoryErrorMessage=" + mandatoryErrorMessage +
            ", tooltipFieldLabel=" + tooltipFieldLabel +
            ", additionalFieldLabel=" + additionalFieldLabel +
            ", validationErrorMessage=" + validationErrorMessage +
            ", checked=" + checked +
        "}" + super.toString()
    }
}
