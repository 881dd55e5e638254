/*
 * Wraps TimeFieldModel for Epoxy, with one chained setter per base field that the form builder
 * calls before the model is added. Each setter returns the same instance through also, so calls
 * can come in any order, and the last write to a field wins. Epoxy diffs a new model against the
 * one already shown through equals and hashCode, and both read the same nine fields in the same
 * order.
 */
package claimform

import android.view.ViewParent
import app.claim.form.TimeFieldModel
import app.claim.form.TimeFieldModel.Holder
import co.obsatix.domain.models.claim.structure.FieldError
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of TimeFieldModel (a time field of a form) as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class TimeFieldModel_ : TimeFieldModel(), GeneratedModel<Holder> {

    /**
     * Epoxy inflates this layout for the model unless a caller sets another one.
     */
    override fun getDefaultLayout(): Int = app.R.layout.field_time

    /**
     * The holder starts empty, and Epoxy fills it from the inflated view before the first bind.
     */
    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    /**
     * Nothing extra runs around binding, so all view work stays in the base model's bind.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: Holder, position: Int) {
    }

    /**
     * Both id overrides only narrow the return type, so a chain that starts with id stays on
     * TimeFieldModel_.
     */
    override fun id(id: Long): TimeFieldModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): TimeFieldModel_ = also { super.id(id) }

    fun mandatoryErrorMessage(mandatoryErrorMessage: String): TimeFieldModel_ = also {
        onMutation()
        this.mandatoryErrorMessage = mandatoryErrorMessage
    }

    fun validationErrorMessage(validationErrorMessage: String): TimeFieldModel_ = also {
        onMutation()
        this.validationErrorMessage = validationErrorMessage
    }

    fun label(label: String): TimeFieldModel_ = also {
        onMutation()
        this.label = label
    }

    /**
     * The caller's mandatory flag is stored as spanEnabled, so the base model reads it under that
     * name.
     */
    fun isMandatory(spanEnabled: Boolean): TimeFieldModel_ = also {
        onMutation()
        this.spanEnabled = spanEnabled
    }

    fun additionalFieldLabel(additionalFieldLabel: String): TimeFieldModel_ = also {
        onMutation()
        this.additionalFieldLabel = additionalFieldLabel
    }

    fun tooltipFieldLabel(tooltipFieldLabel: String): TimeFieldModel_ = also {
        onMutation()
        this.tooltipFieldLabel = tooltipFieldLabel
    }

    /**
     * A null value is allowed, and hashCode counts it as 0.
     */
    fun fieldValue(fieldValue: String?): TimeFieldModel_ = also {
        onMutation()
        this.fieldValue = fieldValue
    }

    fun fieldError(fieldError: FieldError?): TimeFieldModel_ = also {
        onMutation()
        this.fieldError = fieldError
    }

    fun lastItem(isLastItem: Boolean): TimeFieldModel_ = also {
        onMutation()
        this.isLastItem = isLastItem
    }

    /**
     * A second call replaces the earlier listener instead of adding to it.
     */
    fun listener(onTimeSelected: (String) -> Unit): TimeFieldModel_ = also {
        onMutation()
        this.onTimeSelected = onTimeSelected
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TimeFieldModel_) return false
        // The base check covers Epoxy's own state, such as the id and layout, before this class
        // compares its own fields.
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
        return true
    }

    /**
     * Fields that are equal give equal hashes, which equals needs. The repeated multiply by 31 may
     * overflow Int, and it then wraps around.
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
        return result
    }

    /**
     * The base text is appended last, so this class's fields print first.
     */
    override fun toString(): String = "TimeFieldModel_{tooltipFieldLabel=$tooltipFieldLabel, mandatoryErrorMessage=$mandatoryErrorMessage, validationErrorMessage=$validationErrorMessage, additionalFieldLabel=$additionalFieldLabel, label=$label, spanEnabled=$spanEnabled, fieldError=$fieldError, fieldValue=$fieldValue, isLastItem=$isLastItem}" + super.toString()
}
