/*
 * Builds and compares the selectable policy card row, inflated from item_policy_select with a
 * PolicyCardHolder. A controller chains the setters to fill the name, number, address, dates,
 * active flag and change listener held by PolicyCardModel. Each setter returns this model, so the
 * chain can continue. Epoxy compares successive builds through equals and hashCode, so only a
 * changed field, or a listener gained or lost, makes the card rebind.
 */
package app.epoxy.models

import android.view.ViewParent
import app.epoxy.models.PolicyCardModel.PolicyCardHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of PolicyCardModel as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class PolicySelectModel_ : PolicyCardModel(), GeneratedModel<PolicyCardHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.item_policy_select

    /**
     * The parent is not used, and each call gives a fresh, unbound holder.
     */
    override fun createNewHolder(parent: ViewParent): PolicyCardHolder = PolicyCardHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: PolicyCardHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: PolicyCardHolder, position: Int) {
    }

    /**
     * Overridden only to narrow the return type, so id(...) can start a chain before
     * policyName(...) and the other setters.
     */
    override fun id(id: Long): PolicySelectModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): PolicySelectModel_ = also { super.id(id) }

    fun policyName(policyName: String): PolicySelectModel_ = also {
        onMutation()
        this.policyName = policyName
    }

    fun policyNumber(policyNumber: String): PolicySelectModel_ = also {
        onMutation()
        this.policyNumber = policyNumber
    }

    fun address(address: String): PolicySelectModel_ = also {
        onMutation()
        this.address = address
    }

    fun startDate(startDate: String): PolicySelectModel_ = also {
        onMutation()
        this.startDate = startDate
    }

    fun expiryDate(expiryDate: String): PolicySelectModel_ = also {
        onMutation()
        this.expiryDate = expiryDate
    }

    /**
     * isActive is part of equality, so toggling it on a new build rebinds the card. Replacing
     * onActiveChanged with another non-null lambda does not.
     */
    fun isActive(isActive: Boolean): PolicySelectModel_ = also {
        onMutation()
        this.isActive = isActive
    }

    fun onActiveChanged(onActiveChanged: (Boolean) -> Unit): PolicySelectModel_ = also {
        onMutation()
        this.onActiveChanged = onActiveChanged
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PolicySelectModel_) return false
        // The parent's comparison is checked before this model's own fields, so a difference there
        // decides the result first.
        if (!super.equals(other)) return false
        if (policyName != other.policyName) return false
        if (policyNumber != other.policyNumber) return false
        if (address != other.address) return false
        if (startDate != other.startDate) return false
        if (expiryDate != other.expiryDate) return false
        if (isActive != other.isActive) return false
        if ((onActiveChanged == null) != (other.onActiveChanged == null)) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the parent's hash and multiplies by 31 for each field. A null string adds 0,
        // and the listener adds 1 only when it is set, so models that equals finds equal always
        // hash alike. For example, a parent hash of 2 and policyName "A" (hash 65) give 31 * 2 +
        // 65 = 127.
        var result = super.hashCode()
        result = 31 * result + (policyName?.hashCode() ?: 0)
        result = 31 * result + (policyNumber?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (expiryDate?.hashCode() ?: 0)
        result = 31 * result + isActive.hashCode()
        result = 31 * result + (if (onActiveChanged == null) 0 else 1)
        return result
    }

    /**
     * Omits onActiveChanged and lists only the fields that equals compares by value.
     */
    override fun toString(): String = "PolicySelectModel_{policyName=${policyName}, policyNumber=${policyNumber}, address=${address}, startDate=${startDate}, expiryDate=${expiryDate}, isActive=${isActive}}" + super.toString()
}
