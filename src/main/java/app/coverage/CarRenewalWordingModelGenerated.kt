/*
 * Adds the setters, equality, hashing, id and holder creation that Epoxy needs on top of
 * CarRenewalWordingModel. setPolicyUrl records the mutation and returns the same model for
 * chaining. equals and hashCode combine the base model's result with title, policyURL and whether
 * a callback exists, so a change in either string makes Epoxy see a different model and rebind it.
 */
package app.coverage

import com.belrelin.codigo.R
import android.view.ViewParent
import app.coverage.CarRenewalWordingModel.CarRenewalWordingHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * Epoxy model with setters, equality and holder creation for [CarRenewalWordingModel].
 */
class CarRenewalWordingModelGenerated : CarRenewalWordingModel(), GeneratedModel<CarRenewalWordingHolder> {

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: CarRenewalWordingHolder, position: Int) {
    }

    override fun handlePostBind(holder: CarRenewalWordingHolder, position: Int) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: CarRenewalWordingHolder) {
    }

    override fun unbind(holder: CarRenewalWordingHolder) {
        super.unbind(holder)
    }


    /**
     * onMutation() runs before the write so Epoxy can flag a change to a model that is already in
     * a built list.
     */
    fun setPolicyUrl(policyUrl: String): CarRenewalWordingModelGenerated {
        onMutation()
        this.policyURL = policyUrl
        return this
    }


    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is CarRenewalWordingModelGenerated) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        val that = other as CarRenewalWordingModel
        if (title != that.title) {
            return false
        }
        // Only whether a callback is present is compared, so swapping one lambda for another does
        // not by itself make two models unequal.
        if ((onPolicyUrlChanged != null) != (that.onPolicyUrlChanged != null)) {
            return false
        }
        if (policyURL != that.policyURL) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The base hash is scaled by 31^5 before the fields are folded in with the usual
        // multiply-by-31 steps.
        var result = super.hashCode() * 28629151 // 31^5
        result += title.hashCode()
        result = 31 * result + (if (onPolicyUrlChanged != null) 1 else 0)
        result = 31 * result + policyURL.hashCode()
        return result
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_car_renewal_wording
    }

    override fun id(id: Long): CarRenewalWordingModelGenerated {
        super.id(id)
        return this
    }

    override fun toString(): String {
        return "CarRenewalWordingModel_{" +
                "title=" + title +
                ", policyURL=" + policyURL +
                "}" + super.toString()
    }

    override fun createNewHolder(parent: ViewParent): CarRenewalWordingHolder {
        return CarRenewalWordingHolder()
    }
}
