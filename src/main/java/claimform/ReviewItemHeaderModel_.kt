package claimform

import android.view.ViewParent
import app.claim.form.EditHeaderModel
import app.claim.form.EditHeaderModel.EditHeaderHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of EditHeaderModel (a review section's header with its edit action) as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class ReviewItemHeaderModel_ : EditHeaderModel(), GeneratedModel<EditHeaderHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_review_item_header

    override fun createNewHolder(parent: ViewParent): EditHeaderHolder = EditHeaderHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: EditHeaderHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: EditHeaderHolder, position: Int) {
    }

    override fun id(id: Long): ReviewItemHeaderModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): ReviewItemHeaderModel_ = also { super.id(id) }

    fun header(header: String): ReviewItemHeaderModel_ = also {
        onMutation()
        this.header = header
    }

    fun icon(iconResId: Int): ReviewItemHeaderModel_ = also {
        onMutation()
        this.iconResId = iconResId
    }

    fun onClickAction(onClickAction: (() -> Unit)?): ReviewItemHeaderModel_ = also {
        onMutation()
        this.onClickAction = onClickAction
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReviewItemHeaderModel_) return false
        if (!super.equals(other)) return false
        if (header != other.header) return false
        if (iconResId != other.iconResId) return false
        if ((onClickAction == null) != (other.onClickAction == null)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + iconResId.hashCode()
        result = 31 * result + (if (onClickAction == null) 0 else 1)
        return result
    }

    override fun toString(): String = "ReviewItemHeaderModel_{header=$header, iconResId=$iconResId}" + super.toString()
}
