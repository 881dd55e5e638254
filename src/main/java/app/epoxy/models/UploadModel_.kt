/*
 * Builds and compares the upload field row, inflated from item_upload_field with a Holder. The
 * setters fill the label, required flag, tooltip flag, click handler, link text and mandatory flag
 * held by UploadFieldModel. Each setter returns this model, so calls chain, and equals and
 * hashCode let Epoxy skip rebinding rows whose values are unchanged.
 */
package app.epoxy.models

import android.view.ViewParent
import app.epoxy.models.UploadFieldModel.Holder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of UploadFieldModel as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class UploadModel_ : UploadFieldModel(), GeneratedModel<Holder> {

    override fun getDefaultLayout(): Int = app.R.layout.item_upload_field

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: Holder, position: Int) {
    }

    override fun id(id: Long): UploadModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): UploadModel_ = also { super.id(id) }

    /**
     * title and setTitle both write label, so either name can be chained. The same holds for
     * errorMode and setErrorMode, which write required, and for mandatoryState and
     * setMandatoryState, which write onClick.
     */
    fun title(label: String?): UploadModel_ = also {
        onMutation()
        this.label = label
    }

    fun setTitle(label: String?): UploadModel_ = also {
        onMutation()
        this.label = label
    }

    fun errorMode(required: Boolean): UploadModel_ = also {
        onMutation()
        this.required = required
    }

    fun setErrorMode(required: Boolean): UploadModel_ = also {
        onMutation()
        this.required = required
    }

    /**
     * Here checkedLife writes hasTooltip, which equals compares, so switching the tooltip flag
     * rebinds the row.
     */
    fun checkedLife(hasTooltip: Boolean): UploadModel_ = also {
        onMutation()
        this.hasTooltip = hasTooltip
    }

    /**
     * Setting a handler where none was set before changes equality and so rebinds the row.
     */
    fun mandatoryState(onClick: () -> Unit): UploadModel_ = also {
        onMutation()
        this.onClick = onClick
    }

    fun setMandatoryState(onClick: () -> Unit): UploadModel_ = also {
        onMutation()
        this.onClick = onClick
    }

    /**
     * subTitle writes linkHtml. Null is allowed and compares equal only to another null.
     */
    fun subTitle(linkHtml: String?): UploadModel_ = also {
        onMutation()
        this.linkHtml = linkHtml
    }

    fun isMandatory(mandatory: Boolean): UploadModel_ = also {
        onMutation()
        this.mandatory = mandatory
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UploadModel_) return false
        if (!super.equals(other)) return false
        if (required != other.required) return false
        if (label != other.label) return false
        if (linkHtml != other.linkHtml) return false
        if (hasTooltip != other.hasTooltip) return false
        if (mandatory != other.mandatory) return false
        if ((onClick == null) != (other.onClick == null)) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields equals compares, in the same order. Booleans use their JVM hash
        // (1231 for true, 1237 for false), and the handler counts as 0 or 1. For example, a parent
        // hash of 0 with required true gives 31 * 0 + 1231 = 1231.
        var result = super.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (linkHtml?.hashCode() ?: 0)
        result = 31 * result + hasTooltip.hashCode()
        result = 31 * result + mandatory.hashCode()
        result = 31 * result + (if (onClick == null) 0 else 1)
        return result
    }

    /**
     * onClick is omitted, and the parent's text follows the closing brace.
     */
    override fun toString(): String = "UploadModel_{required=${required}, label=${label}, linkHtml=${linkHtml}, hasTooltip=${hasTooltip}, mandatory=${mandatory}}" + super.toString()
}
