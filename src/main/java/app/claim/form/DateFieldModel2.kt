/*
 * Epoxy model for a date field in the claim form, built on DateFieldModel and the GeneratedModel
 * hooks. Its chained setters record a mandatory flag, extra label text, a field error, a minimum
 * date and a read-only flag. Each setter calls onMutation() first so Epoxy sees the change. equals
 * and hashCode then compare every displayed property, so Epoxy's diffing can tell whether a rebind
 * is needed. The layout is field_date, a fresh Holder is created each time, and the pre-bind and
 * post-bind hooks are empty.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.view.ViewParent
import co.obsatix.domain.models.claim.structure.FieldError
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

class DateFieldModel2 : DateFieldModel(),
    GeneratedModel<DateFieldModel.Holder> {
    /**
     * Reports the mandatory flag. setMandatory stores it in spanEnabled, and equals, hashCode and
     * toString read it back through this method.
     */
    override fun isSpanEnabled(): Boolean {
        return spanEnabled
    }

    /**
     * Mandatory indicator
     *
     * @param mandatory whether the field is mandatory
     */
    fun setMandatory(mandatory: Boolean): DateFieldModel2 {
        // onMutation() runs before the write so Epoxy can check that the model may still change.
        // Every setter here keeps this order and returns this for chaining.
        onMutation()
        this.spanEnabled = mandatory

        return this
    }

    /**
     * Text shown in addition to the label
     *
     * @param additionalFieldLabel
     */
    fun setAdditionalFieldLabel(additionalFieldLabel: String): DateFieldModel2 {
        onMutation()
        this.additionalFieldLabel = additionalFieldLabel

        return this
    }

    /**
     * Field error
     *
     * @param validationErrorMessage
     */
    fun setFieldError(validationErrorMessage: FieldError?): DateFieldModel2 {
        onMutation()
        // Writes fieldError, the property that equals and hashCode compare, even though the
        // parameter is named validationErrorMessage.
        fieldError = validationErrorMessage

        return this
    }

    fun setMinDate(minDat: Long?): DateFieldModel2 {
        onMutation()
        // A null minDate is stored as is. equals and hashCode treat two nulls as equal and null as
        // distinct from any value.
        this.minDate = minDat

        return this
    }

    fun setReadOnly(readOnly: Boolean?): DateFieldModel2 {
        onMutation()
        // readOnly is a nullable Boolean, so null, false and true are three distinct states for
        // equals.
        this.readOnly = readOnly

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
     * Epoxy inflates R.layout.field_date for this model unless a layout is given some other way.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.field_date
    }

    /**
     * Runs super.equals first, then checks each nullable field the same way: if this side is null
     * the other must be null too, otherwise the values must be equal. The date listener counts
     * only by presence through hasDateListener(). Swapping one listener for another therefore
     * leaves two models equal and does not force a rebind.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is DateFieldModel2) {
            return false
        }
        if (!super.equals(o)) {
            return false
        }
        val that = o
        if (if (tooltipFieldLabel != null) tooltipFieldLabel != that.tooltipFieldLabel else that.tooltipFieldLabel != null) {
            return false
        }
        if (if (mandatoryErrorMessage != null) mandatoryErrorMessage != that.mandatoryErrorMessage else that.mandatoryErrorMessage != null) {
            return false
        }
        if (if (validationErrorMessage != null) validationErrorMessage != that.validationErrorMessage else that.validationErrorMessage != null) {
            return false
        }
        if (if (additionalFieldLabel != null) additionalFieldLabel != that.additionalFieldLabel else that.additionalFieldLabel != null) {
            return false
        }
        if (isSpanEnabled() != that.isSpanEnabled()) {
            return false
        }
        if (if (label != null) label != that.label else that.label != null) {
            return false
        }
        if (isLastItem != that.isLastItem) {
            return false
        }
        if (if (fieldError != null) fieldError != that.fieldError else that.fieldError != null) {
            return false
        }
        if (if (fieldValue != null) fieldValue != that.fieldValue else that.fieldValue != null) {
            return false
        }
        if (if (minDate != null) minDate != that.minDate else that.minDate != null) {
            return false
        }
        if (if (maxDate != null) maxDate != that.maxDate else that.maxDate != null) {
            return false
        }
        if (if (readOnly != null) readOnly != that.readOnly else that.readOnly != null) {
            return false
        }
        if (hint != that.hint) {
            return false
        }
        return hasDateListener() == that.hasDateListener()
    }

    /**
     * Mixes in the same fields as equals, so equal models hash alike. A null field adds 0, a true
     * flag adds 1 and a false flag adds 0, and the listener counts only by presence.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 28629151 * result + if (tooltipFieldLabel != null) tooltipFieldLabel.hashCode() else 0
        result = 31 * result + if (mandatoryErrorMessage != null) mandatoryErrorMessage.hashCode() else 0
        result = 31 * result + if (additionalFieldLabel != null) additionalFieldLabel.hashCode() else 0
        result = 31 * result + if (validationErrorMessage != null) validationErrorMessage.hashCode() else 0
        result = 31 * result + if (isSpanEnabled()) 1 else 0
        result = 31 * result + if (label != null) label.hashCode() else 0
        result = 31 * result + if (isLastItem) 1 else 0
        result = 31 * result + if (fieldError != null) fieldError.hashCode() else 0
        result = 31 * result + if (fieldValue != null) fieldValue.hashCode() else 0
        result = 31 * result + if (maxDate != null) maxDate.hashCode() else 0
        result = 31 * result + if (minDate != null) minDate.hashCode() else 0
        result = 31 * result + if (readOnly != null) readOnly.hashCode() else 0
        result = 31 * result + hint.hashCode()
        result = 31 * result + if (hasDateListener()) 1 else 0
        return result
    }

    /**
     * Prints hint under the name format and the span flag as isMandatory, then appends the
     * superclass string.
     */
    override fun toString(): String {
        return "DateFieldHolder_{tooltipFieldLabel=" + tooltipFieldLabel +
            ", mandatoryErrorMessage=" + mandatoryErrorMessage +
            ", additionalFieldLabel=" + additionalFieldLabel +
            ", validationErrorMessage=" + validationErrorMessage +
            ", isMandatory=" + isSpanEnabled() +
            ", label=" + label +
            ", lastItem=" + isLastItem +
            ", fieldError=" + fieldError +
            ", fieldValue=" + fieldValue +
            ", maxDate=" + maxDate +
            ", minDate=" + minDate +
            ", readOnly=" + readOnly +
            ", format=" + hint +
            "}" +
            super.toString()
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    /**
     * Calls super.id and returns this typed as DateFieldModel2, so id() can sit in a chain with
     * the setters above.
     */
    override  fun id(id: Long): DateFieldModel2 {
        super.id(id)
        return this
    }
}
