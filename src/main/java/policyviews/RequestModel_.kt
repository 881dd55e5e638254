package policyviews

import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of the data-binding layout model_request_ttile: a request title with its icon and an optional description, as Epoxy's processor would
 * generate it (the build runs no annotation processing). Each attribute is handed to the binding
 * under the variable id that the layout's binding class reads. Each setter calls onMutation before
 * writing, so Epoxy can refuse changes to a model that is already in a controller.
 */
class RequestModel_ : DataBindingEpoxyModel(), GeneratedModel<DataBindingHolder> {

    private var label: String? = null

    private var description: String? = null

    private var icon: Drawable? = null

    override fun getDefaultLayout(): Int = app.R.layout.model_request_ttile

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(12, label)
        binding.setVariable(2, description)
        binding.setVariable(3, icon)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DataBindingHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: DataBindingHolder, position: Int) {
    }

    override fun id(id: Long): RequestModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): RequestModel_ = also { super.id(id) }

    fun label(label: String?): RequestModel_ = also {
        onMutation()
        this.label = label
    }

    fun description(description: String?): RequestModel_ = also {
        onMutation()
        this.description = description
    }

    fun icon(icon: Drawable?): RequestModel_ = also {
        onMutation()
        this.icon = icon
    }

    /**
     * Listeners and drawables count only by presence, so new instances on each build do not force a
     * rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RequestModel_) return false
        if (!super.equals(other)) return false
        if (label != other.label) return false
        if (description != other.description) return false
        if ((icon == null) != (other.icon == null)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (if (icon == null) 0 else 1)
        return result
    }

    override fun toString(): String = "RequestModel_{label=$label, description=$description, icon=$icon}" + super.toString()
}
