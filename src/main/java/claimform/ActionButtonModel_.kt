package claimform

import android.view.ViewParent
import app.claim.form.ActionButtonModel
import app.claim.form.ActionButtonModel.ActionButtonHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of ActionButtonModel (a form's action button) as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class ActionButtonModel_ : ActionButtonModel(), GeneratedModel<ActionButtonHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_action_button

    override fun createNewHolder(parent: ViewParent): ActionButtonHolder = ActionButtonHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ActionButtonHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: ActionButtonHolder, position: Int) {
    }

    override fun id(id: Long): ActionButtonModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): ActionButtonModel_ = also { super.id(id) }

    fun action(action: String): ActionButtonModel_ = also {
        onMutation()
        this.action = action
    }

    fun enabled(enabled: Boolean?): ActionButtonModel_ = also {
        onMutation()
        this.enabled = enabled
    }

    fun onClickListener(onClickListener: () -> Unit): ActionButtonModel_ = also {
        onMutation()
        this.onClickListener = onClickListener
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ActionButtonModel_) return false
        if (!super.equals(other)) return false
        if (action != other.action) return false
        if (enabled != other.enabled) return false
        if ((onClickListener == null) != (other.onClickListener == null)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (if (onClickListener == null) 0 else 1)
        return result
    }

    override fun toString(): String = "ActionButtonModel_{action=$action, enabled=$enabled}" + super.toString()
}
