package app.epoxy.models

import android.view.ViewParent
import app.epoxy.models.PolicyDetailModel.PolicyDetailHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of PolicyDetailModel as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class HeaderModel_ : PolicyDetailModel(), GeneratedModel<PolicyDetailHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.item_download_header

    override fun createNewHolder(parent: ViewParent): PolicyDetailHolder = PolicyDetailHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: PolicyDetailHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: PolicyDetailHolder, position: Int) {
    }

    override fun id(id: Long): HeaderModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): HeaderModel_ = also { super.id(id) }

    fun title(title: String?): HeaderModel_ = also {
        onMutation()
        this.title = title
    }

    fun subTitle(subTitle: String?): HeaderModel_ = also {
        onMutation()
        this.subTitle = subTitle
    }

    fun sizeInMb(sizeInMb: Double): HeaderModel_ = also {
        onMutation()
        this.sizeInMb = sizeInMb
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeaderModel_) return false
        if (!super.equals(other)) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (sizeInMb != other.sizeInMb) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + sizeInMb.hashCode()
        return result
    }

    override fun toString(): String = "HeaderModel_{title=${title}, subTitle=${subTitle}, sizeInMb=${sizeInMb}}" + super.toString()
}
