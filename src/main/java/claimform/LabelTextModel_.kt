package claimform

import android.view.ViewParent
import app.claim.form.LabelModel
import app.claim.form.LabelModel.LabelHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of LabelModel (the mandatory-files footer label) as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class LabelTextModel_ : LabelModel(), GeneratedModel<LabelHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_label_text

    override fun createNewHolder(parent: ViewParent): LabelHolder = LabelHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: LabelHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: LabelHolder, position: Int) {
    }

    override fun id(id: Long): LabelTextModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): LabelTextModel_ = also { super.id(id) }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LabelTextModel_) return false
        if (!super.equals(other)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        return result
    }

    override fun toString(): String = "LabelTextModel_{}" + super.toString()
}
