/*
 * Lets an Epoxy controller describe BooleanFieldModel's yes/no field through chained setters, each
 * of which returns this same instance. Every setter writes straight into a field the base class
 * holds. equals and hashCode then decide whether Epoxy rebinds. A model rebuilt with the same
 * values compares equal to the old one, so an unchanged field is left alone.
 */
package claimform

import android.view.ViewParent
import app.claim.form.BooleanFieldModel
import app.claim.form.BooleanFieldModel.BooleanFieldHolder
import co.obsatix.domain.models.claim.structure.FieldError
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of BooleanFieldModel (a yes/no field of a form) as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class BooleanFieldModel_ : BooleanFieldModel(), GeneratedModel<BooleanFieldHolder> {

    /**
     * Epoxy falls back to this layout when the model sets none of its own.
     */
    override fun getDefaultLayout(): Int = app.R.layout.model_boolean

    /**
     * A fresh holder is made for each view Epoxy creates, so holders never share state.
     */
    override fun createNewHolder(parent: ViewParent): BooleanFieldHolder = BooleanFieldHolder()

    /**
     * Nothing runs before or after binding; both hooks exist only to satisfy GeneratedModel.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: BooleanFieldHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: BooleanFieldHolder, position: Int) {
    }

    /**
     * Both id overloads return the subtype, so a chain such as id("x").label("Smoker") can still
     * reach this class's setters.
     */
    override fun id(id: Long): BooleanFieldModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): BooleanFieldModel_ = also { super.id(id) }

    fun label(label: String): BooleanFieldModel_ = also {
        onMutation()
        this.label = label
    }

    fun isMandatory(isMandatory: Boolean): BooleanFieldModel_ = also {
        onMutation()
        this.isMandatory = isMandatory
    }

    /**
     * The field is nullable, so null is a third state separate from false: equals treats null and
     * false as different, and hashCode adds 0 for null but false.hashCode() (1237) for false.
     */
    fun isChecked(checked: Boolean?): BooleanFieldModel_ = also {
        onMutation()
        this.checked = checked
    }

    fun mandatoryErrorMessage(mandatoryErrorMessage: String): BooleanFieldModel_ = also {
        onMutation()
        this.mandatoryErrorMessage = mandatoryErrorMessage
    }

    fun additionalFieldLabel(additionalFieldLabel: String): BooleanFieldModel_ = also {
        onMutation()
        this.additionalFieldLabel = additionalFieldLabel
    }

    fun tooltipFieldLabel(tooltipFieldLabel: String): BooleanFieldModel_ = also {
        onMutation()
        this.tooltipFieldLabel = tooltipFieldLabel
    }

    fun validationErrorMessage(validationErrorMessage: String): BooleanFieldModel_ = also {
        onMutation()
        this.validationErrorMessage = validationErrorMessage
    }

    fun fieldError(fieldError: FieldError?): BooleanFieldModel_ = also {
        onMutation()
        this.fieldError = fieldError
    }

    /**
     * A null listener and a non-null one give unequal models, so adding or removing the listener
     * forces a rebind.
     */
    fun onChangeListener(onChangeListener: ((Boolean) -> Unit)?): BooleanFieldModel_ = also {
        onMutation()
        this.onChangeListener = onChangeListener
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BooleanFieldModel_) return false
        // The base classes' own state is checked first, so models with different ids never compare
        // equal, whatever their fields hold.
        if (!super.equals(other)) return false
        if (label != other.label) return false
        if (isMandatory != other.isMandatory) return false
        if (fieldError != other.fieldError) return false
        if (mandatoryErrorMessage != other.mandatoryErrorMessage) return false
        if (tooltipFieldLabel != other.tooltipFieldLabel) return false
        if (additionalFieldLabel != other.additionalFieldLabel) return false
        if (validationErrorMessage != other.validationErrorMessage) return false
        if (checked != other.checked) return false
        if ((onChangeListener == null) != (other.onChangeListener == null)) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds one field's hash, in the order equals checks them,
        // so equal models always hash alike; with fieldError null that step adds 0.
        var result = super.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + isMandatory.hashCode()
        result = 31 * result + (fieldError?.hashCode() ?: 0)
        result = 31 * result + mandatoryErrorMessage.hashCode()
        result = 31 * result + tooltipFieldLabel.hashCode()
        result = 31 * result + additionalFieldLabel.hashCode()
        result = 31 * result + validationErrorMessage.hashCode()
        result = 31 * result + (checked?.hashCode() ?: 0)
        // Adds 1 when a listener is present and 0 when not, matching equals.
        result = 31 * result + (if (onChangeListener == null) 0 else 1)
        return result
    }

    /**
     * The listener is left out of the text, and the base's description is appended after the
     * closing brace.
     */
    override fun toString(): String = "BooleanFieldModel_{label=$label, isMandatory=$isMandatory, fieldError=$fieldError, mandatoryErrorMessage=$mandatoryErrorMessage, tooltipFieldLabel=$tooltipFieldLabel, additionalFieldLabel=$additionalFieldLabel, validationErrorMessage=$validationErrorMessage, checked=$checked}" + super.toString()
}
