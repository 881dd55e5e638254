package claimform

import android.view.ViewParent
import app.claim.form.PaymentOptionModel
import app.claim.form.PaymentOptionModel.PaymentOptionHolder
import co.obsatix.domain.models.claim.structure.PaymentOption
import co.obsatix.domain.models.claim.structure.PaymentOptionType
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of PaymentOptionModel (the PayNow choice between NRIC and mobile number) as
 * Epoxy's processor would generate it (the build runs no annotation processing). Each setter calls
 * onMutation before writing, so Epoxy can refuse changes to a model that is already in a controller.
 */
class PayNowOptionModel_ : PaymentOptionModel(), GeneratedModel<PaymentOptionHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_pay_now_option

    override fun createNewHolder(parent: ViewParent): PaymentOptionHolder = PaymentOptionHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: PaymentOptionHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: PaymentOptionHolder, position: Int) {
    }

    override fun id(id: Long): PayNowOptionModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): PayNowOptionModel_ = also { super.id(id) }

    /** Gives the model its fixed id (one PayNow choice per payment step). */
    fun payNowOption(): PayNowOptionModel_ = id("payNowOption")

    fun paymentOptions(paymentOptions: List<PaymentOption>): PayNowOptionModel_ = also {
        onMutation()
        this.paymentOptions = paymentOptions
    }

    fun selectedOption(selectedOption: PaymentOptionType): PayNowOptionModel_ = also {
        onMutation()
        this.selectedOption = selectedOption
    }

    fun listener(listener: (PaymentOption?) -> Unit): PayNowOptionModel_ = also {
        onMutation()
        this.onOptionSelected = { listener(it) }
    }

    /**
     * The listener is always set, so it takes no part here.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PayNowOptionModel_) return false
        if (!super.equals(other)) return false
        if (paymentOptions != other.paymentOptions) return false
        return selectedOption == other.selectedOption
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + paymentOptions.hashCode()
        return 31 * result + selectedOption.hashCode()
    }

    override fun toString(): String =
        "PayNowOptionModel_{paymentOptions=$paymentOptions, selectedOption=$selectedOption}" + super.toString()
}
