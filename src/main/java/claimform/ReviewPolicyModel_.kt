package claimform

import android.view.ViewParent
import app.claim.form.AcceptPolicyModel
import app.claim.form.AcceptPolicyModel.AcceptPolicyHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of AcceptPolicyModel (the review step's policy acceptance) as Epoxy's processor would generate it (the build runs no
 * annotation processing). Each setter calls onMutation before writing, so Epoxy can refuse changes
 * to a model that is already in a controller.
 */
class ReviewPolicyModel_ : AcceptPolicyModel(), GeneratedModel<AcceptPolicyHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_review_policy

    override fun createNewHolder(parent: ViewParent): AcceptPolicyHolder = AcceptPolicyHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: AcceptPolicyHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: AcceptPolicyHolder, position: Int) {
    }

    override fun id(id: Long): ReviewPolicyModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): ReviewPolicyModel_ = also { super.id(id) }

    /** Gives the model its fixed id (one per claim step). */
    fun reviewPolicy(): ReviewPolicyModel_ = id("reviewPolicy")

    fun accepted(accepted: Boolean): ReviewPolicyModel_ = also {
        onMutation()
        this.isChecked = accepted
    }

    fun policyText(policyText: (Boolean?) -> Unit): ReviewPolicyModel_ = also {
        onMutation()
        this.onCheckChanged = { policyText(it) }
    }

    fun listener(listener: () -> Unit): ReviewPolicyModel_ = also {
        onMutation()
        this.onClickPolicy = listener
    }


    /**
     * Listeners are always set, so they take no part here.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReviewPolicyModel_) return false
        if (!super.equals(other)) return false
        if (isChecked != other.isChecked) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun toString(): String = "ReviewPolicyModel_{isChecked=$isChecked}" + super.toString()
}
