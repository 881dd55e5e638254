package app.epoxy.models

import android.view.ViewParent
import app.epoxy.models.EmptyModel.EmptyModelHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of EmptyModel as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class SmallDividerModel_ : EmptyModel(), GeneratedModel<EmptyModelHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.item_small_divider

    override fun createNewHolder(parent: ViewParent): EmptyModelHolder = EmptyModelHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: EmptyModelHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: EmptyModelHolder, position: Int) {
    }

    override fun id(id: Long): SmallDividerModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): SmallDividerModel_ = also { super.id(id) }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SmallDividerModel_) return false
        if (!super.equals(other)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        return result
    }

    override fun toString(): String = "SmallDividerModel_{}" + super.toString()
}
