package claimform

import android.view.ViewParent
import app.claim.form.PaymentDeclarationModel
import app.claim.form.PaymentDeclarationModel.PaymentDeclarationHolder
import co.obsatix.domain.models.claim.structure.PaymentDeclaration
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of PaymentDeclarationModel (the payment declaration to accept) as Epoxy's processor would generate it (the build runs no
 * annotation processing). Each setter calls onMutation before writing, so Epoxy can refuse changes
 * to a model that is already in a controller.
 */
class PaymentDeclarationModel_ : PaymentDeclarationModel(), GeneratedModel<PaymentDeclarationHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_payment_declaration

    override fun createNewHolder(parent: ViewParent): PaymentDeclarationHolder = PaymentDeclarationHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: PaymentDeclarationHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: PaymentDeclarationHolder, position: Int) {
    }

    override fun id(id: Long): PaymentDeclarationModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): PaymentDeclarationModel_ = also { super.id(id) }

    /** Gives the model its fixed id (one per claim step). */
    fun paymentDeclarationHolder(): PaymentDeclarationModel_ = id("paymentDeclarationHolder")

    fun accepted(accepted: Boolean): PaymentDeclarationModel_ = also {
        onMutation()
        this.checked = accepted
    }

    fun declaration(declaration: PaymentDeclaration): PaymentDeclarationModel_ = also {
        onMutation()
        this.declaration = declaration
    }

    fun listener(listener: (Boolean?) -> Unit): PaymentDeclarationModel_ = also {
        onMutation()
        this.onCheckChanged = { listener(it) }
    }


    /**
     * Listeners are always set, so they take no part here.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaymentDeclarationModel_) return false
        if (!super.equals(other)) return false
        if (checked != other.checked) return false
        if (declaration != other.declaration) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + declaration.hashCode()
        return result
    }

    override fun toString(): String = "PaymentDeclarationModel_{checked=$checked, declaration=$declaration}" + super.toString()
}
