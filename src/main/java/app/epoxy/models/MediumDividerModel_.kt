package app.epoxy.models

import android.view.ViewParent
import app.epoxy.models.EmptyHolderModel.EmptyHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of EmptyHolderModel as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class MediumDividerModel_ : EmptyHolderModel(), GeneratedModel<EmptyHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.item_medium_divider

    override fun createNewHolder(parent: ViewParent): EmptyHolder = EmptyHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: EmptyHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: EmptyHolder, position: Int) {
    }

    override fun id(id: Long): MediumDividerModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): MediumDividerModel_ = also { super.id(id) }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MediumDividerModel_) return false
        if (!super.equals(other)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        return result
    }

    override fun toString(): String = "MediumDividerModel_{}" + super.toString()
}
