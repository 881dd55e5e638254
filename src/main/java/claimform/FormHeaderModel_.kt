package claimform

import android.view.ViewParent
import app.claim.form.DeletableTitleModel
import app.claim.form.DeletableTitleModel.DeletableTitleHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of DeletableTitleModel (a form section's title with its delete (bin) action) as Epoxy's processor would generate it (the build runs no
 * annotation processing). Each setter calls onMutation before writing, so Epoxy can refuse changes
 * to a model that is already in a controller.
 */
class FormHeaderModel_ : DeletableTitleModel(), GeneratedModel<DeletableTitleHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_form_header

    override fun createNewHolder(parent: ViewParent): DeletableTitleHolder = DeletableTitleHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DeletableTitleHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: DeletableTitleHolder, position: Int) {
    }

    override fun id(id: Long): FormHeaderModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): FormHeaderModel_ = also { super.id(id) }

    fun title(title: String): FormHeaderModel_ = also {
        onMutation()
        this.title = title
    }

    fun showBin(showBin: Boolean): FormHeaderModel_ = also {
        onMutation()
        this.deletable = showBin
    }

    fun headerConfig(headerConfig: () -> Unit): FormHeaderModel_ = also {
        onMutation()
        this.onDeleteClick = headerConfig
    }

    /**
     * The delete action counts only by presence, so a new lambda on each build does not force a
     * rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FormHeaderModel_) return false
        if (!super.equals(other)) return false
        if (title != other.title) return false
        if (deletable != other.deletable) return false
        return (onDeleteClick == null) == (other.onDeleteClick == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + deletable.hashCode()
        return 31 * result + (if (onDeleteClick == null) 0 else 1)
    }

    override fun toString(): String = "FormHeaderModel_{title=$title, deletable=$deletable}" + super.toString()
}
