package claimform

import android.view.ViewParent
import app.claim.form.DividerMarginModel
import app.claim.form.DividerMarginModel.DividerHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of DividerMarginModel (a divider line with margins) as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class DividerMarginModel_ : DividerMarginModel(), GeneratedModel<DividerHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_divider_margin

    override fun createNewHolder(parent: ViewParent): DividerHolder = DividerHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DividerHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: DividerHolder, position: Int) {
    }

    override fun id(id: Long): DividerMarginModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): DividerMarginModel_ = also { super.id(id) }

    fun margin(margin: DividerMarginModel.Margin): DividerMarginModel_ = also {
        onMutation()
        this.margin = margin
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DividerMarginModel_) return false
        if (!super.equals(other)) return false
        if (margin != other.margin) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + margin.hashCode()
        return result
    }

    override fun toString(): String = "DividerMarginModel_{margin=$margin}" + super.toString()
}
