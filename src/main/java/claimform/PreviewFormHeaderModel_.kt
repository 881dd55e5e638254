package claimform

import android.view.ViewParent
import app.claim.form.HeaderModel
import app.claim.form.HeaderModel.HeaderHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of HeaderModel (a form's header in the review) as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class PreviewFormHeaderModel_ : HeaderModel(), GeneratedModel<HeaderHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_preview_form_header

    override fun createNewHolder(parent: ViewParent): HeaderHolder = HeaderHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: HeaderHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: HeaderHolder, position: Int) {
    }

    override fun id(id: Long): PreviewFormHeaderModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): PreviewFormHeaderModel_ = also { super.id(id) }

    fun header(header: String): PreviewFormHeaderModel_ = also {
        onMutation()
        this.header = header
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PreviewFormHeaderModel_) return false
        if (!super.equals(other)) return false
        if (header != other.header) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + header.hashCode()
        return result
    }

    override fun toString(): String = "PreviewFormHeaderModel_{header=$header}" + super.toString()
}
