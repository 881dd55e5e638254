package claimform

import android.view.ViewParent
import app.claim.form.AddButtonModel
import app.claim.form.AddButtonModel.AddButtonHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of AddButtonModel (the action that adds another form section) as Epoxy's processor would generate it (the build runs no
 * annotation processing). Each setter calls onMutation before writing, so Epoxy can refuse changes
 * to a model that is already in a controller.
 */
class FormFooterModel_ : AddButtonModel(), GeneratedModel<AddButtonHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_form_footer

    override fun createNewHolder(parent: ViewParent): AddButtonHolder = AddButtonHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: AddButtonHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: AddButtonHolder, position: Int) {
    }

    override fun id(id: Long): FormFooterModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): FormFooterModel_ = also { super.id(id) }

    fun footerConfig(footerConfig: () -> Unit): FormFooterModel_ = also {
        onMutation()
        this.clickAction = footerConfig
    }

    /**
     * The add action counts only by presence, so a new lambda on each build does not force a
     * rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FormFooterModel_) return false
        if (!super.equals(other)) return false
        return (clickAction == null) == (other.clickAction == null)
    }

    override fun hashCode(): Int = 31 * super.hashCode() + (if (clickAction == null) 0 else 1)

    override fun toString(): String = "FormFooterModel_{}" + super.toString()
}
