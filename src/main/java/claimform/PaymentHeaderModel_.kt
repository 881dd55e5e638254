package claimform

import android.view.ViewParent
import app.claim.form.PaymentHeaderModelBase
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of PaymentHeaderModelBase (the payment step's header, no attributes) as Epoxy's processor would generate it (the build
 * runs no annotation processing).
 */
class PaymentHeaderModel_ : PaymentHeaderModelBase(), GeneratedModel<PaymentHeaderModelBase.Holder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_payment_header

    override fun createNewHolder(parent: ViewParent): PaymentHeaderModelBase.Holder = PaymentHeaderModelBase.Holder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: PaymentHeaderModelBase.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: PaymentHeaderModelBase.Holder, position: Int) {
    }

    override fun id(id: Long): PaymentHeaderModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): PaymentHeaderModel_ = also { super.id(id) }

    /** Gives the model its fixed id (one header per payment step). */
    fun paymentStepHeader(): PaymentHeaderModel_ = id("paymentStepHeader")

    override fun equals(other: Any?): Boolean = other === this || (other is PaymentHeaderModel_ && super.equals(other))

    override fun hashCode(): Int = super.hashCode()

    override fun toString(): String = "PaymentHeaderModel_{}" + super.toString()
}
