package policyviews

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of the data-binding layout layout_policy_action: one action button of a policy (text, icon, tap), as Epoxy's processor would
 * generate it (the build runs no annotation processing). Each attribute is handed to the binding
 * under the variable id that the layout's binding class reads. Each setter calls onMutation before
 * writing, so Epoxy can refuse changes to a model that is already in a controller.
 */
class PolicyActionButtonModel_ : DataBindingEpoxyModel(), GeneratedModel<DataBindingHolder> {

    private var value: String? = null

    private var icon: Drawable? = null

    private var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = app.R.layout.layout_policy_action

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(5, value)
        binding.setVariable(3, icon)
        binding.setVariable(6, clickListener)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DataBindingHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: DataBindingHolder, position: Int) {
    }

    override fun id(id: Long): PolicyActionButtonModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): PolicyActionButtonModel_ = also { super.id(id) }

    fun value(value: String?): PolicyActionButtonModel_ = also {
        onMutation()
        this.value = value
    }

    fun icon(icon: Drawable?): PolicyActionButtonModel_ = also {
        onMutation()
        this.icon = icon
    }

    fun clickListener(clickListener: View.OnClickListener?): PolicyActionButtonModel_ = also {
        onMutation()
        this.clickListener = clickListener
    }

    /**
     * Listeners and drawables count only by presence, so new instances on each build do not force a
     * rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PolicyActionButtonModel_) return false
        if (!super.equals(other)) return false
        if (value != other.value) return false
        if ((icon == null) != (other.icon == null)) return false
        if ((clickListener == null) != (other.clickListener == null)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (if (icon == null) 0 else 1)
        result = 31 * result + (if (clickListener == null) 0 else 1)
        return result
    }

    override fun toString(): String = "PolicyActionButtonModel_{value=$value, icon=$icon, clickListener=$clickListener}" + super.toString()
}
