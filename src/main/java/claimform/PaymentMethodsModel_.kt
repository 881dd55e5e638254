package claimform

import android.view.ViewParent
import app.claim.form.PaymentMethodModel
import app.claim.form.PaymentMethodModel.PaymentMethodHolder
import co.obsatix.domain.models.claim.structure.PaymentMethod
import co.obsatix.domain.models.claim.structure.PaymentType
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of PaymentMethodModel (the choice of payout method) as Epoxy's processor would generate it (the build runs no
 * annotation processing). Each setter calls onMutation before writing, so Epoxy can refuse changes
 * to a model that is already in a controller.
 */
class PaymentMethodsModel_ : PaymentMethodModel(), GeneratedModel<PaymentMethodHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_payment_methods

    override fun createNewHolder(parent: ViewParent): PaymentMethodHolder = PaymentMethodHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: PaymentMethodHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: PaymentMethodHolder, position: Int) {
    }

    override fun id(id: Long): PaymentMethodsModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): PaymentMethodsModel_ = also { super.id(id) }

    /** Gives the model its fixed id (one per claim step). */
    fun paymentMethodsHolder(): PaymentMethodsModel_ = id("paymentMethodsHolder")

    fun paymentMethods(paymentMethods: List<PaymentMethod>): PaymentMethodsModel_ = also {
        onMutation()
        this.paymentMethods = paymentMethods
    }

    fun selectedPaymentType(selectedPaymentType: PaymentType): PaymentMethodsModel_ = also {
        onMutation()
        this.selectedPaymentType = selectedPaymentType
    }

    fun listener(listener: (PaymentMethod?) -> Unit): PaymentMethodsModel_ = also {
        onMutation()
        this.onPaymentSelected = listener
    }


    /**
     * Listeners are always set, so they take no part here.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaymentMethodsModel_) return false
        if (!super.equals(other)) return false
        if (paymentMethods != other.paymentMethods) return false
        if (selectedPaymentType != other.selectedPaymentType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + paymentMethods.hashCode()
        result = 31 * result + selectedPaymentType.hashCode()
        return result
    }

    override fun toString(): String = "PaymentMethodsModel_{paymentMethods=$paymentMethods, selectedPaymentType=$selectedPaymentType}" + super.toString()
}
