/*
 * Epoxy model for a time field in the claim form, built on TimeFieldModel and the GeneratedModel
 * hooks. Its chained setters fill in the label, tooltip and extra text, the mandatory flag, the
 * error messages, the current value, the last-item flag and the change listener. Each setter calls
 * onMutation() before writing. equals and hashCode cover those same properties, with the listener
 * counted only by whether it is set, so Epoxy's diffing rebinds only when something shown changes.
 * The layout is field_time.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.view.ViewParent
import co.obsatix.domain.models.claim.structure.FieldError
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.belrelin.codigo.feature.claim.standard.MakeClaimController.TimeFieldChangeListener

class TimeFieldModel2 : TimeFieldModel(),
    GeneratedModel<TimeFieldModel.Holder> {
    /**
     * Unlike the date model, the flag lives in isMandatory, which setMandatory writes.
     */
    override fun isSpanEnabled(): Boolean {
        return isMandatory
    }

    /**
     * Mandatory indicator
     *
     * @param mandatory whether the field is mandatory
     */
    fun setMandatory(mandatory: Boolean): TimeFieldModel2 {
        // Calling onMutation() before each write lets Epoxy check that the model may still change.
        // Every setter returns this so calls can be chained.
        onMutation()
        this.isMandatory = mandatory
        return this
    }

    /**
     * Text shown in addition to the label
     *
     * @param additionalFieldLabel
     */
    fun setAdditionalFieldLabel(additionalFieldLabel: String): TimeFieldModel2 {
        onMutation()
        this.additionalFieldLabel = additionalFieldLabel
        return this
    }

    /**
     * Field error
     *
     * @param validationErrorMessage
     */
    fun setFieldError(validationErrorMessage: FieldError?): TimeFieldModel2 {
        onMutation()
        // Sets fieldError, not validationErrorMessage; the string message has its own setter
        // further down.
        fieldError = validationErrorMessage
        return this
    }

    /**
     * The time arrives as a nullable string and null is stored as is. equals treats two nulls as
     * equal.
     */
    fun setFieldValue(date: String?): TimeFieldModel2 {
        onMutation()
        fieldValue = date
        return this
    }

    fun setLabel(label: String): TimeFieldModel2 {
        onMutation()
        this.label = label
        return this
    }

    fun setLastItem(lastItem: Boolean): TimeFieldModel2 {
        onMutation()
        this.lastItem = lastItem
        return this
    }

    fun setMandatoryErrorMessage(mandatoryErrorMessage: String): TimeFieldModel2 {
        onMutation()
        this.mandatoryErrorMessage = mandatoryErrorMessage
        return this
    }

    /**
     * The listener may be null, and only its presence takes part in equals and hashCode.
     */
    fun setTimeListener(timeListener: TimeFieldChangeListener?): TimeFieldModel2 {
        onMutation()
        this.timeListener = timeListener
        return this
    }

    fun setTooltipFieldLabel(tooltipFieldLabel: String): TimeFieldModel2 {
        onMutation()
        this.tooltipFieldLabel = tooltipFieldLabel
        return this
    }

    fun setValidationErrorMessage(validationErrorMessage: String): TimeFieldModel2 {
        onMutation()
        this.validationErrorMessage = validationErrorMessage
        return this
    }

    override fun handlePostBind(objectToBind: Holder, position: Int) {
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: Holder, position: Int) {
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    /**
     * Epoxy uses R.layout.field_time unless another layout is given.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.field_time
    }

    /**
     * After super.equals, nullable fields match when both are null or both are equal. lastItem and
     * the span flag are compared as plain booleans, and the listener only by nullness, so
     * replacing one listener with another does not count as a change.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is TimeFieldModel2) {
            return false
        }
        if (!super.equals(o)) {
            return false
        }
        val that = o
        if ((if (tooltipFieldLabel != null) tooltipFieldLabel != that.tooltipFieldLabel else that.tooltipFieldLabel != null)) {
            return false
        }
        if ((if (mandatoryErrorMessage != null) mandatoryErrorMessage != that.mandatoryErrorMessage else that.mandatoryErrorMessage != null)) {
            return false
        }
        if ((if (validationErrorMessage != null) validationErrorMessage != that.validationErrorMessage else that.validationErrorMessage != null)) {
            return false
        }
        if ((if (additionalFieldLabel != null) additionalFieldLabel != that.additionalFieldLabel else that.additionalFieldLabel != null)) {
            return false
        }
        if ((if (label != null) label != that.label else that.label != null)) {
            return false
        }
        if (this.isSpanEnabled() != that.isSpanEnabled()) {
            return false
        }
        if ((if (fieldError != null) fieldError != that.fieldError else that.fieldError != null)) {
            return false
        }
        if ((if (fieldValue != null) fieldValue != that.fieldValue else that.fieldValue != null)) {
            return false
        }
        if (lastItem != that.lastItem) {
            return false
        }
        return ((timeListener == null) == (that.timeListener == null))
    }

    /**
     * Uses the same fields as equals so equal models hash alike. A null field adds 0, true adds 1
     * and false adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 28629151 * result + (if (tooltipFieldLabel != null) tooltipFieldLabel.hashCode() else 0)
        result = 31 * result + (if (mandatoryErrorMessage != null) mandatoryErrorMessage.hashCode() else 0)
        result = 31 * result + (if (additionalFieldLabel != null) additionalFieldLabel.hashCode() else 0)
        result = 31 * result + (if (validationErrorMessage != null) validationErrorMessage.hashCode() else 0)
        result = 31 * result + (if (label != null) label.hashCode() else 0)
        result = 31 * result + (if (isSpanEnabled()) 1 else 0)
        result = 31 * result + (if (fieldError != null) fieldError.hashCode() else 0)
        result = 31 * result + (if (fieldValue != null) fieldValue.hashCode() else 0)
        result = 31 * result + (if (lastItem) 1 else 0)
        result = 31 * result + (if (timeListener != null) 1 else 0)
        return result
    }

    /**
     * timeListener is left out of the printed fields.
     */
    override fun toString(): String {
        return ("TimeFieldHolder_{"
                + "tooltipFieldLabel=" + tooltipFieldLabel
                + ", mandatoryErrorMessage=" + mandatoryErrorMessage
                + ", additionalFieldLabel=" + additionalFieldLabel
                + ", validationErrorMessage=" + validationErrorMessage
                + ", label=" + label
                + ", isMandatory=" + isSpanEnabled()
                + ", fieldError=" + fieldError
                + ", fieldValue=" + fieldValue
                + ", lastItem=" + lastItem
                + "}"
                + super.toString())
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    /**
     * Calls super.id and returns this typed as TimeFieldModel2, so id() chains with the setters.
     */
    override  fun id(id: Long): TimeFieldModel2 {
        super.id(id)
        return this
    }

}
