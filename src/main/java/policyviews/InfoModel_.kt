package policyviews

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of the data-binding layout model_info: a title with its value beneath, as Epoxy's processor would
 * generate it (the build runs no annotation processing). Each attribute is handed to the binding
 * under the variable id that the layout's binding class reads. Each setter calls onMutation before
 * writing, so Epoxy can refuse changes to a model that is already in a controller.
 */
class InfoModel_ : DataBindingEpoxyModel(), GeneratedModel<DataBindingHolder> {

    private var title: String? = null

    private var value: String? = null

    override fun getDefaultLayout(): Int = app.R.layout.model_info

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(5, title)
        binding.setVariable(1, value)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DataBindingHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: DataBindingHolder, position: Int) {
    }

    override fun id(id: Long): InfoModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): InfoModel_ = also { super.id(id) }

    fun title(title: String?): InfoModel_ = also {
        onMutation()
        this.title = title
    }

    fun value(value: String?): InfoModel_ = also {
        onMutation()
        this.value = value
    }

    /**
     * Listeners and drawables count only by presence, so new instances on each build do not force a
     * rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InfoModel_) return false
        if (!super.equals(other)) return false
        if (title != other.title) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "InfoModel_{title=$title, value=$value}" + super.toString()
}
