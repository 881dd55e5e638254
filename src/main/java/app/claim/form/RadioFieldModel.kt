/*
 * Epoxy model for a radio option field that reuses OptionsFieldModel's holder with the
 * form_radio_field layout. Each chainable setter calls onMutation before assigning, so Epoxy can
 * refuse changes to a model already added to a controller, and returns the model itself. equals
 * and hashCode cover every field set here plus the base class state, so Epoxy rebinds a row only
 * when a compared value changes. The selection handler counts only by whether one is present, so a
 * new lambda on each build does not force a rebind.
 */
package app.claim.form

import android.view.ViewParent
import app.claim.form.OptionsFieldModel.OptionsFieldHolder
import co.obsatix.domain.models.claim.structure.FieldError
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.claim.standard.MakeClaimController

class RadioFieldModel : OptionsFieldModel(), GeneratedModel<OptionsFieldHolder> {

    /**
     * A field that is not mandatory reports itself as not enabled.
     */
    override val isEnabled: Boolean
        get() = isMandatory

    /**
     * This empty override does not call the parent unbind, so no parent unbind logic runs for this
     * model.
     */
    override fun unbind(holder: OptionsFieldHolder) {
    }

    fun additionalFieldLabel(additionalFieldLabel: String): RadioFieldModel {
        onMutation()
        this.additionalFieldLabel = additionalFieldLabel
        return this
    }

    fun fieldError(fieldError: FieldError?): RadioFieldModel {
        onMutation()
        this.fieldError = fieldError
        return this
    }

    fun isMandatory(isMandatory: Boolean): RadioFieldModel {
        onMutation()
        this.isMandatory = isMandatory
        return this
    }

    fun label(label: String): RadioFieldModel {
        onMutation()
        this.label = label
        return this
    }

    fun mandatoryErrorMessage(mandatoryErrorMessage: String): RadioFieldModel {
        onMutation()
        this.mandatoryErrorMessage = mandatoryErrorMessage
        return this
    }

    fun selectionHandler(selectionHandler: MakeClaimController.DropdownSelectionHandler?): RadioFieldModel {
        onMutation()
        this.selectionHandler = selectionHandler
        return this
    }

    /**
     * equals compares the list by its elements, so a new list with the same strings counts as
     * unchanged.
     */
    fun options(options: ArrayList<String>?): RadioFieldModel {
        onMutation()
        this.options = options
        return this
    }

    fun selectedOption(selectedOption: String?): RadioFieldModel {
        onMutation()
        this.selectedOption = selectedOption
        return this
    }

    fun tooltipFieldLabel(tooltipFieldLabel: String): RadioFieldModel {
        onMutation()
        this.tooltipFieldLabel = tooltipFieldLabel
        return this
    }

    fun validationErrorMessage(validationErrorMessage: String): RadioFieldModel {
        onMutation()
        this.validationErrorMessage = validationErrorMessage
        return this
    }

    override fun getDefaultLayout(): Int = R.layout.form_radio_field

    /**
     * These generated-model hooks do no work here.
     */
    override fun handlePreBind(
        holder: EpoxyViewHolder,
        objectToBind: OptionsFieldHolder,
        position: Int
    ) {

    }

    /**
     * Epoxy calls this for each new view; the parent argument is not used.
     */
    override fun createNewHolder(parent: ViewParent): OptionsFieldHolder {
        return OptionsFieldHolder()
    }

    override fun handlePostBind(
        objectToBind: OptionsFieldHolder,
        position: Int
    ) {

    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // The type check uses RadioFieldModel, so another OptionsFieldModel subclass with the same
        // values is never equal.
        if (other !is RadioFieldModel) {
            return false
        }
        // The base class comparison runs before the field checks, so a differing id or differing
        // base state ends the test early.
        if (!super.equals(other)) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (isMandatory != other.isMandatory) {
            return false
        }
        if (fieldError != other.fieldError) {
            return false
        }
        if (mandatoryErrorMessage != other.mandatoryErrorMessage) {
            return false
        }
        if (tooltipFieldLabel != other.tooltipFieldLabel) {
            return false
        }
        if (additionalFieldLabel != other.additionalFieldLabel) {
            return false
        }
        if (validationErrorMessage != other.validationErrorMessage) {
            return false
        }
        if (options != other.options) {
            return false
        }
        if (selectedOption != other.selectedOption) {
            return false
        }
        // the callback only counts by whether it is set
        return (selectionHandler == null) == (other.selectionHandler == null)
    }

    override fun hashCode(): Int {
        // The base hash is scaled by a fixed multiplier. Each field is then folded in by adding
        // its hash and multiplying by 31, with null values adding 0.
        var result = super.hashCode() * 28629151
        result = ((result + label.hashCode()) * 31 + (if (isMandatory) 1 else 0)) * 31
        result = (result + (fieldError?.hashCode() ?: 0)) * 31
        result = (result + mandatoryErrorMessage.hashCode()) * 31
        result = (result + tooltipFieldLabel.hashCode()) * 31
        result = (result + additionalFieldLabel.hashCode()) * 31
        result = (result + validationErrorMessage.hashCode()) * 31
        result = (result + (options?.hashCode() ?: 0)) * 31
        // Mirroring equals, the handler adds only 1 or 0. With running result R and no selected
        // option, this returns R*31+1 when a handler is set and R*31 when not.
        return (result + (selectedOption?.hashCode() ?: 0)) * 31 + (if (selectionHandler != null) 1 else 0)
    }

    /**
     * Overridden only to pass the id to the base class and return this model.
     */
    override fun id(id: Long): EpoxyModel<OptionsFieldHolder> {
        super.id(id)
        return this
    }

    /**
     * The text lists every field except the selection handler and ends with the base class's own
     * string.
     */
    override fun toString(): String {
        return "RadioFieldHolder_{label=" + label + ", isMandatory=" + isMandatory +
            ", fieldError=" + fieldError + ", mandatoryErrorMessage=" + mandatoryErrorMessage +
            ", tooltipFieldLabel=" + tooltipFieldLabel + ", additionalFieldLabel=" + additionalFieldLabel +
            ", validationErrorMessage=" + validationErrorMessage + ", options=" + options +
            ", selectedOption=" + selectedOption + "}" + super.toString()
    }
}
