package claimform

import android.view.ViewParent
import app.claim.form.HeaderDescriptionModel
import app.claim.form.HeaderDescriptionModel.HeaderDescriptionHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of HeaderDescriptionModel (one reviewed answer) as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class ReviewSubItemModel_ : HeaderDescriptionModel(), GeneratedModel<HeaderDescriptionHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_review_sub_item

    override fun createNewHolder(parent: ViewParent): HeaderDescriptionHolder = HeaderDescriptionHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: HeaderDescriptionHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: HeaderDescriptionHolder, position: Int) {
    }

    override fun id(id: Long): ReviewSubItemModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): ReviewSubItemModel_ = also { super.id(id) }

    fun header(header: String): ReviewSubItemModel_ = also {
        onMutation()
        this.header = header
    }

    fun description(description: String): ReviewSubItemModel_ = also {
        onMutation()
        this.description = description
    }

    fun showDescription(visible: Boolean): ReviewSubItemModel_ = also {
        onMutation()
        this.visible = visible
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReviewSubItemModel_) return false
        if (!super.equals(other)) return false
        if (header != other.header) return false
        if (description != other.description) return false
        if (visible != other.visible) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + visible.hashCode()
        return result
    }

    override fun toString(): String = "ReviewSubItemModel_{header=$header, description=$description, visible=$visible}" + super.toString()
}
