package endorsementviews

import android.widget.CheckBox
import com.airbnb.epoxy.EpoxyModel

/**
 * The Epoxy model of a check box with its text (item_endorsement_checkbox), as Epoxy's processor
 * would generate it (the build runs no annotation processing). Each setter calls onMutation before
 * writing, so Epoxy can refuse changes to a model that is already in a controller.
 */
class CheckboxModel_ : EpoxyModel<CheckBox>() {

    private var value: String? = null

    private var checked: Boolean = false

    private var onCheckedChange: ((Boolean) -> Unit)? = null

    override fun getDefaultLayout(): Int = app.R.layout.item_endorsement_checkbox

    /**
     * The listener is detached while the stored state is applied, so binding does not report a
     * change of its own.
     */
    override fun bind(view: CheckBox) {
        view.setOnCheckedChangeListener(null)
        view.text = value
        view.isChecked = checked
        view.setOnCheckedChangeListener { _, isChecked -> onCheckedChange?.invoke(isChecked) }
    }

    override fun unbind(view: CheckBox) {
        view.setOnCheckedChangeListener(null)
    }

    override fun id(id: Long): CheckboxModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): CheckboxModel_ = also { super.id(id) }

    fun value(value: String?): CheckboxModel_ = also {
        onMutation()
        this.value = value
    }

    fun checked(checked: Boolean): CheckboxModel_ = also {
        onMutation()
        this.checked = checked
    }

    fun onCheckedChange(onCheckedChange: (Boolean) -> Unit): CheckboxModel_ = also {
        onMutation()
        this.onCheckedChange = onCheckedChange
    }

    /**
     * The listener counts only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckboxModel_) return false
        if (!super.equals(other)) return false
        if (value != other.value) return false
        if (checked != other.checked) return false
        return (onCheckedChange == null) == (other.onCheckedChange == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + checked.hashCode()
        return 31 * result + (if (onCheckedChange == null) 0 else 1)
    }

    override fun toString(): String = "CheckboxModel_{value=$value, checked=$checked}" + super.toString()
}
