package formviews

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of the data-binding layout model_submit_button: a form's submit button (its
 * label, whether it is enabled, and the action of a tap), as Epoxy's processor would generate it
 * (the build runs no annotation processing). Each attribute is handed to the binding under the
 * variable id that the layout's binding class reads. Each setter calls onMutation before writing, so
 * Epoxy can refuse changes to a model that is already in a controller.
 */
class ButtonModel_ : DataBindingEpoxyModel(), GeneratedModel<DataBindingHolder> {

    private var enabled: Boolean = false

    private var action: String? = null

    private var icon: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = app.R.layout.model_submit_button

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(5, action)
        binding.setVariable(6, icon)
        binding.setVariable(7, enabled)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DataBindingHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: DataBindingHolder, position: Int) {
    }

    override fun id(id: Long): ButtonModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): ButtonModel_ = also { super.id(id) }

    fun enabled(enabled: Boolean): ButtonModel_ = also {
        onMutation()
        this.enabled = enabled
    }

    fun action(action: String?): ButtonModel_ = also {
        onMutation()
        this.action = action
    }

    fun icon(icon: () -> Unit): ButtonModel_ = also {
        onMutation()
        this.icon = icon
    }

    /**
     * The tap action counts only by presence, so a new lambda on each build does not force a
     * rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ButtonModel_) return false
        if (!super.equals(other)) return false
        if (enabled != other.enabled) return false
        if (action != other.action) return false
        return (icon == null) == (other.icon == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        return 31 * result + (if (icon == null) 0 else 1)
    }

    override fun toString(): String = "ButtonModel_{enabled=$enabled, action=$action}" + super.toString()
}
