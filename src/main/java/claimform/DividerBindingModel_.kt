package claimform

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of the data-binding layout divider (a plain divider line; the layout has no
 * variables), as Epoxy's processor would generate it (the build runs no annotation processing).
 */
class DividerBindingModel_ : DataBindingEpoxyModel(), GeneratedModel<DataBindingHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.divider

    override fun setDataBindingVariables(binding: ViewDataBinding) {
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DataBindingHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: DataBindingHolder, position: Int) {
    }

    override fun id(id: Long): DividerBindingModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): DividerBindingModel_ = also { super.id(id) }

    override fun toString(): String = "DividerBindingModel_{}" + super.toString()
}
