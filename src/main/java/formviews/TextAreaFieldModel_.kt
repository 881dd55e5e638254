/*
 * Adapts BaseInputFieldModel to Epoxy for the multi-line field. A controller chains the setters on
 * a new instance per build, then Epoxy compares it with the previous build's model through equals
 * and hashCode to choose which rows to rebind. Every setter writes a field inherited from
 * BaseInputFieldModel, and InputFieldHolder binds those fields to views. selectedValue and
 * fieldValue write the same field, so the later call wins.
 */
package formviews

import android.text.TextWatcher
import android.view.ViewParent
import co.obsatix.domain.models.claim.structure.FieldError
import app.claim.form.BaseInputFieldModel
import app.claim.form.BaseInputFieldModel.InputFieldHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of BaseInputFieldModel (a multi-line text field of a form) as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class TextAreaFieldModel_ : BaseInputFieldModel(), GeneratedModel<InputFieldHolder> {

    /**
     * Epoxy inflates this layout for the row unless another layout is set on the model.
     */
    override fun getDefaultLayout(): Int = app.R.layout.field_text_area

    /**
     * The holder type is shared with the base class; each created view gets its own empty
     * instance, which Epoxy fills when it binds the view.
     */
    override fun createNewHolder(parent: ViewParent): InputFieldHolder = InputFieldHolder()

    /**
     * Both bind hooks stay empty because no pre-bind or post-bind callbacks are registered on this
     * model.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: InputFieldHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: InputFieldHolder, position: Int) {
    }

    /**
     * These overloads only narrow the return type for chaining; the superclass stores the id.
     */
    override fun id(id: Long): TextAreaFieldModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): TextAreaFieldModel_ = also { super.id(id) }

    /**
     * A null length is kept as null and compared as such in equals and hashCode.
     */
    fun length(length: Int?): TextAreaFieldModel_ = also {
        onMutation()
        this.length = length
    }

    fun mandatoryErrorMessage(mandatoryErrorMessage: String): TextAreaFieldModel_ = also {
        onMutation()
        this.mandatoryErrorMessage = mandatoryErrorMessage
    }

    fun validationErrorMessage(validationErrorMessage: String): TextAreaFieldModel_ = also {
        onMutation()
        this.validationErrorMessage = validationErrorMessage
    }

    fun label(label: String): TextAreaFieldModel_ = also {
        onMutation()
        this.label = label
    }

    /**
     * Shares its target with fieldValue further down; whichever runs last decides the value.
     */
    fun selectedValue(fieldValue: String?): TextAreaFieldModel_ = also {
        onMutation()
        this.fieldValue = fieldValue
    }

    fun tooltipFieldLabel(tooltipFieldLabel: String): TextAreaFieldModel_ = also {
        onMutation()
        this.tooltipFieldLabel = tooltipFieldLabel
    }

    fun isMandatory(isMandatory: Boolean): TextAreaFieldModel_ = also {
        onMutation()
        this.isMandatory = isMandatory
    }

    /**
     * A watcher replaced by a new instance on a rebuilt model does not make the models unequal, so
     * the row may keep the watcher from the build it was last bound with.
     */
    fun textWatcher(textWatcher: TextWatcher?): TextAreaFieldModel_ = also {
        onMutation()
        this.textWatcher = textWatcher
    }

    fun additionalFieldLabel(additionalFieldLabel: String): TextAreaFieldModel_ = also {
        onMutation()
        this.additionalFieldLabel = additionalFieldLabel
    }

    fun fieldError(fieldError: FieldError?): TextAreaFieldModel_ = also {
        onMutation()
        this.fieldError = fieldError
    }

    fun fieldValue(fieldValue: String?): TextAreaFieldModel_ = also {
        onMutation()
        this.fieldValue = fieldValue
    }

    /**
     * Stores into isHidden; the field takes part in equals, so toggling it makes Epoxy rebind the
     * row.
     */
    fun hidden(isHidden: Boolean): TextAreaFieldModel_ = also {
        onMutation()
        this.isHidden = isHidden
    }

    fun hint(hint: String): TextAreaFieldModel_ = also {
        onMutation()
        this.hint = hint
    }

    fun lastItem(lastItem: Boolean): TextAreaFieldModel_ = also {
        onMutation()
        this.lastItem = lastItem
    }

    /**
     * Listeners and watchers count only by presence, so new instances on each build do not force a
     * rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TextAreaFieldModel_) return false
        // The base comparison runs first, so a model whose base state differs is unequal before
        // any field below is checked.
        if (!super.equals(other)) return false
        // No setter here writes inputType, so it is compared with whatever value
        // BaseInputFieldModel holds.
        if (inputType != other.inputType) return false
        if (additionalFieldLabel != other.additionalFieldLabel) return false
        if (tooltipFieldLabel != other.tooltipFieldLabel) return false
        if (mandatoryErrorMessage != other.mandatoryErrorMessage) return false
        if (validationErrorMessage != other.validationErrorMessage) return false
        if (isMandatory != other.isMandatory) return false
        if (label != other.label) return false
        if (fieldError != other.fieldError) return false
        if (fieldValue != other.fieldValue) return false
        if (lastItem != other.lastItem) return false
        if (isHidden != other.isHidden) return false
        if (hint != other.hint) return false
        if (length != other.length) return false
        // Only whether a watcher is set is compared, never which instance it is.
        if ((textWatcher == null) != (other.textWatcher == null)) return false
        return true
    }

    /**
     * Uses exactly the fields that equals compares, so models that are equal always hash equally.
     * The watcher adds 1 or 0, so two models that differ only in their watcher instances get the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + inputType.hashCode()
        result = 31 * result + additionalFieldLabel.hashCode()
        result = 31 * result + tooltipFieldLabel.hashCode()
        result = 31 * result + mandatoryErrorMessage.hashCode()
        result = 31 * result + validationErrorMessage.hashCode()
        result = 31 * result + isMandatory.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (fieldError?.hashCode() ?: 0)
        result = 31 * result + (fieldValue?.hashCode() ?: 0)
        result = 31 * result + lastItem.hashCode()
        result = 31 * result + isHidden.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + (length?.hashCode() ?: 0)
        result = 31 * result + (if (textWatcher == null) 0 else 1)
        return result
    }

    /**
     * Lists every compared field except the watcher, which is left out as it has no readable form.
     */
    override fun toString(): String = "TextAreaFieldModel_{inputType=$inputType, additionalFieldLabel=$additionalFieldLabel, tooltipFieldLabel=$tooltipFieldLabel, mandatoryErrorMessage=$mandatoryErrorMessage, validationErrorMessage=$validationErrorMessage, isMandatory=$isMandatory, label=$label, fieldError=$fieldError, fieldValue=$fieldValue, lastItem=$lastItem, isHidden=$isHidden, hint=$hint, length=$length}" + super.toString()
}
