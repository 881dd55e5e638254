/*
 * Adapts DateFieldModel to Epoxy. A controller builds a new instance per date field by chaining
 * the setters, each of which returns the same model, and Epoxy compares successive builds through
 * equals and hashCode to decide which rows to rebind. The setters only write fields inherited from
 * DateFieldModel; turning those fields into views is left to that class and its Holder. Two pairs
 * of setters write one field each, so for each pair the value set last is the one kept.
 */
package formviews

import android.view.ViewParent
import co.obsatix.domain.models.claim.structure.FieldError
import app.claim.form.DateFieldModel
import app.claim.form.DateFieldModel.Holder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of DateFieldModel (a date field of a form) as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class DateFieldModel_ : DateFieldModel(), GeneratedModel<Holder> {

    /**
     * Epoxy inflates this layout for the row unless another layout is set on the model.
     */
    override fun getDefaultLayout(): Int = app.R.layout.field_date

    /**
     * Each created view gets a fresh, empty Holder; Epoxy fills in its view references when it
     * binds the holder to the inflated view.
     */
    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    /**
     * Both bind hooks are empty because this model registers no pre-bind or post-bind callbacks.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: Holder, position: Int) {
    }

    /**
     * Both id overloads only narrow the return type so a chain keeps the DateFieldModel_ type; the
     * superclass stores the id.
     */
    override fun id(id: Long): DateFieldModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): DateFieldModel_ = also { super.id(id) }

    fun mandatoryErrorMessage(mandatoryErrorMessage: String): DateFieldModel_ = also {
        onMutation()
        this.mandatoryErrorMessage = mandatoryErrorMessage
    }

    fun validationErrorMessage(validationErrorMessage: String): DateFieldModel_ = also {
        onMutation()
        this.validationErrorMessage = validationErrorMessage
    }

    fun readOnly(readOnly: Boolean?): DateFieldModel_ = also {
        onMutation()
        this.readOnly = readOnly
    }

    fun label(label: String): DateFieldModel_ = also {
        onMutation()
        this.label = label
    }

    fun hint(hint: String): DateFieldModel_ = also {
        onMutation()
        this.hint = hint
    }

    /**
     * Writes the same field as fieldValue below, so whichever of the two is called last decides
     * the value.
     */
    fun selectedValue(fieldValue: String?): DateFieldModel_ = also {
        onMutation()
        this.fieldValue = fieldValue
    }

    fun maxDate(maxDate: Long?): DateFieldModel_ = also {
        onMutation()
        this.maxDate = maxDate
    }

    fun minDate(minDate: Long?): DateFieldModel_ = also {
        onMutation()
        this.minDate = minDate
    }

    fun tooltipFieldLabel(tooltipFieldLabel: String): DateFieldModel_ = also {
        onMutation()
        this.tooltipFieldLabel = tooltipFieldLabel
    }

    /**
     * Writes the same field as lastItem below; the later call wins.
     */
    fun isLastItem(isLastItem: Boolean): DateFieldModel_ = also {
        onMutation()
        this.isLastItem = isLastItem
    }

    /**
     * The lambda goes into onDateSelected. Because equals looks only at whether a listener is
     * present, a rebuilt model with a new lambda can compare equal, and the row may then keep the
     * lambda it was last bound with.
     */
    fun dateListener(onDateSelected: (String) -> Unit): DateFieldModel_ = also {
        onMutation()
        this.onDateSelected = onDateSelected
    }

    fun additionalFieldLabel(additionalFieldLabel: String): DateFieldModel_ = also {
        onMutation()
        this.additionalFieldLabel = additionalFieldLabel
    }

    fun fieldError(fieldError: FieldError?): DateFieldModel_ = also {
        onMutation()
        this.fieldError = fieldError
    }

    fun fieldValue(fieldValue: String?): DateFieldModel_ = also {
        onMutation()
        this.fieldValue = fieldValue
    }

    /**
     * Despite its name, this setter stores its argument in spanEnabled; no field named isMandatory
     * is written here.
     */
    fun isMandatory(spanEnabled: Boolean): DateFieldModel_ = also {
        onMutation()
        this.spanEnabled = spanEnabled
    }

    fun lastItem(isLastItem: Boolean): DateFieldModel_ = also {
        onMutation()
        this.isLastItem = isLastItem
    }

    /**
     * Listeners and watchers count only by presence, so new instances on each build do not force a
     * rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DateFieldModel_) return false
        // The base comparison runs first, so a model whose base state differs is unequal before
        // any field below is checked.
        if (!super.equals(other)) return false
        if (tooltipFieldLabel != other.tooltipFieldLabel) return false
        if (mandatoryErrorMessage != other.mandatoryErrorMessage) return false
        if (validationErrorMessage != other.validationErrorMessage) return false
        if (additionalFieldLabel != other.additionalFieldLabel) return false
        if (label != other.label) return false
        if (spanEnabled != other.spanEnabled) return false
        if (fieldError != other.fieldError) return false
        if (fieldValue != other.fieldValue) return false
        if (isLastItem != other.isLastItem) return false
        if (minDate != other.minDate) return false
        if (maxDate != other.maxDate) return false
        if (readOnly != other.readOnly) return false
        if (hint != other.hint) return false
        // Only the results of hasDateListener() are compared, never the lambdas themselves.
        if (hasDateListener() != other.hasDateListener()) return false
        return true
    }

    /**
     * Folds in the same fields that equals compares, so models that are equal always hash equally.
     * The listener adds only 1 or 0, so two models that differ only in their lambdas get the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + tooltipFieldLabel.hashCode()
        result = 31 * result + mandatoryErrorMessage.hashCode()
        result = 31 * result + validationErrorMessage.hashCode()
        result = 31 * result + additionalFieldLabel.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + spanEnabled.hashCode()
        result = 31 * result + (fieldError?.hashCode() ?: 0)
        result = 31 * result + (fieldValue?.hashCode() ?: 0)
        result = 31 * result + isLastItem.hashCode()
        result = 31 * result + (minDate?.hashCode() ?: 0)
        result = 31 * result + (maxDate?.hashCode() ?: 0)
        result = 31 * result + (readOnly?.hashCode() ?: 0)
        result = 31 * result + hint.hashCode()
        result = 31 * result + (if (hasDateListener()) 1 else 0)
        return result
    }

    /**
     * Lists every compared field except the listener, which has no readable form.
     */
    override fun toString(): String = "DateFieldModel_{tooltipFieldLabel=$tooltipFieldLabel, mandatoryErrorMessage=$mandatoryErrorMessage, validationErrorMessage=$validationErrorMessage, additionalFieldLabel=$additionalFieldLabel, label=$label, spanEnabled=$spanEnabled, fieldError=$fieldError, fieldValue=$fieldValue, isLastItem=$isLastItem, minDate=$minDate, maxDate=$maxDate, readOnly=$readOnly, hint=$hint}" + super.toString()
}
