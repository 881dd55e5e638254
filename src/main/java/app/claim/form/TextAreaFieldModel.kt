/*
 * Implements Epoxy's GeneratedModel contract for a FormFieldText-based text area: it supplies the
 * holder, the equality and hash used for diffing, a debug string and chainable setters over
 * inherited properties. equals and hashCode walk the same properties in the same order, so models
 * that compare equal also hash alike. Each setter calls onMutation before assigning, so Epoxy can
 * check that the model may still change.
 */
package app.claim.form

import android.view.ViewParent
import androidx.annotation.LayoutRes
import co.obsatix.domain.models.claim.structure.FieldError
import com.airbnb.epoxy.GeneratedModel

class TextAreaFieldModel: FormFieldText(), GeneratedModel<FormFieldText.Holder> {

    /**
     * Returns a fresh, empty holder on each call; parent is not used.
     */
    override fun createNewHolder(parent: ViewParent): FormFieldText.Holder {
        return FormFieldText.Holder()
    }

    /**
     * Nothing extra runs after binding.
     */
    override fun handlePostBind(holder: FormFieldText.Holder, position: Int) {
    }

    override fun b(position: Int, holder: FormFieldText.Holder) {
    }

    override fun unbind(holder: FormFieldText.Holder) {
        super.unbind(holder)
    }

    override fun isHidden(): Boolean {
        return this.isHidden
    }

    override fun isMandatory(): Boolean {
        return this.isMandatory
    }

    /**
     * Epoxy's diffing relies on this field-by-field equality to decide whether a row needs
     * rebinding.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is TextAreaFieldModel) {
            return false
        }
        // Base-model equality must also hold.
        if (!super.equals(other)) {
            return false
        }
        if (this.tooltipFieldLabel != other.tooltipFieldLabel) {
            return false
        }
        if (this.mandatoryErrorMessage != other.mandatoryErrorMessage) {
            return false
        }
        if (this.validationErrorMessage != other.validationErrorMessage) {
            return false
        }
        if (this.additionalFieldLabel != other.additionalFieldLabel) {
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
        if (this.length != other.length) {
            return false
        }
        if (this.fieldValue != other.fieldValue) {
            return false
        }
        if (this.lastItem != other.lastItem) {
            return false
        }
        if (this.isHidden != other.isHidden) {
            return false
        }
        if (this.hint != other.hint) {
            return false
        }
        // Only whether a textWatcher is present counts, so swapping one watcher instance for
        // another does not make the models differ.
        if ((this.textWatcher == null) != (other.textWatcher == null)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // 31^4
        var result = super.hashCode() * 923521
        result = 31 * result + (tooltipFieldLabel?.hashCode() ?: 0)
        result = 31 * result + (mandatoryErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (validationErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (additionalFieldLabel?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (if (isMandatory) 1 else 0)
        result = 31 * result + (fieldError?.hashCode() ?: 0)
        result = 31 * result + length
        result = 31 * result + (fieldValue?.hashCode() ?: 0)
        result = 31 * result + (if (lastItem) 1 else 0)
        result = 31 * result + (if (isHidden) 1 else 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        // Matches equals: the watcher adds 1 or 0, never its own hash.
        result = 31 * result + (if (textWatcher != null) 1 else 0)
        return result
    }

    @LayoutRes
    override fun getDefaultLayout(): Int {
        return 2131558650
    }

    fun setAdditionalFieldLabel(value: String): TextAreaFieldModel {
        // Every setter calls onMutation before assigning and returns this so that calls can be
        // chained.
        onMutation()
        this.additionalFieldLabel = value
        return this
    }

    fun setFieldError(value: FieldError?): TextAreaFieldModel {
        onMutation()
        this.fieldError = value
        return this
    }

    fun setHint2(value: String): TextAreaFieldModel {
        onMutation()
        this.hint = value
        return this
    }

    fun setHidden(value: Boolean): TextAreaFieldModel {
        onMutation()
        this.isHidden = value
        return this
    }

    fun setMandatory(value: Boolean): TextAreaFieldModel {
        onMutation()
        this.isMandatory = value
        return this
    }

    /**
     * Narrows the return type so that chained setters stay available after id.
     */
    override fun id(id: Long): TextAreaFieldModel {
        super.id(id)
        return this
    }

    override fun toString(): String {
        // Lists every compared property, with textWatcher printed in full, followed by the base
        // model's string.
        return "TextAreaHolder_{tooltipFieldLabel=" + this.tooltipFieldLabel + ", mandatoryErrorMessage=" + this.mandatoryErrorMessage + ", validationErrorMessage=" + this.validationErrorMessage + ", additionalFieldLabel=" + this.additionalFieldLabel + ", label=" + this.label + ", isMandatory=" + this.isMandatory + ", fieldError=" + this.fieldError + ", length=" + this.length + ", fieldValue=" + this.fieldValue + ", lastItem=" + this.lastItem + ", isHidden=" + this.isHidden + ", hint=" + this.hint + ", textWatcher=" + this.textWatcher + "}" + super.toString()
    }
}
