package app.epoxy.models

import android.view.ViewParent
import app.epoxy.models.SizedModel.SizedHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of SizedModel as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class SpaceModel_ : SizedModel(), GeneratedModel<SizedHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.item_space

    override fun createNewHolder(parent: ViewParent): SizedHolder = SizedHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: SizedHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: SizedHolder, position: Int) {
    }

    override fun id(id: Long): SpaceModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): SpaceModel_ = also { super.id(id) }

    fun height(height: Int): SpaceModel_ = also {
        onMutation()
        this.height = height
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SpaceModel_) return false
        if (!super.equals(other)) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String = "SpaceModel_{width=${width}, height=${height}}" + super.toString()
}
