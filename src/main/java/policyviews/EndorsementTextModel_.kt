package policyviews

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of the data-binding layout holder_text: one line of endorsement text, as Epoxy's processor would
 * generate it (the build runs no annotation processing). Each attribute is handed to the binding
 * under the variable id that the layout's binding class reads. Each setter calls onMutation before
 * writing, so Epoxy can refuse changes to a model that is already in a controller.
 */
class EndorsementTextModel_ : DataBindingEpoxyModel(), GeneratedModel<DataBindingHolder> {

    private var text: String? = null

    override fun getDefaultLayout(): Int = app.R.layout.holder_text

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(11, text)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DataBindingHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: DataBindingHolder, position: Int) {
    }

    override fun id(id: Long): EndorsementTextModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): EndorsementTextModel_ = also { super.id(id) }

    fun setText(text: String?): EndorsementTextModel_ = also {
        onMutation()
        this.text = text
    }

    /**
     * Listeners and drawables count only by presence, so new instances on each build do not force a
     * rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EndorsementTextModel_) return false
        if (!super.equals(other)) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "EndorsementTextModel_{text=$text}" + super.toString()
}
