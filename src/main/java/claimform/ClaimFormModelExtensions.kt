package claimform

import app.claim.form.OptionModelBuilder
import com.airbnb.epoxy.ModelCollector

/*
 * The rest of the Kotlin model-building DSL that Epoxy's processor generates for the claim form (the
 * build runs no annotation processing), for the models whose base classes are app.claim.form's
 * OptionModel, OptionsFieldModel, PaymentMethodModel, PaymentDeclarationModel, AcceptPolicyModel and
 * PaymentHeaderModelBase.
 */

inline fun ModelCollector.option(modelInitializer: OptionModelBuilder.() -> Unit) {
    add(OptionModelBuilder().apply { modelInitializer() })
}

inline fun ModelCollector.paymentMethods(modelInitializer: PaymentMethodsModel_.() -> Unit) {
    add(PaymentMethodsModel_().apply { modelInitializer() })
}

inline fun ModelCollector.paymentDeclaration(modelInitializer: PaymentDeclarationModel_.() -> Unit) {
    add(PaymentDeclarationModel_().apply { modelInitializer() })
}

inline fun ModelCollector.reviewPolicy(modelInitializer: ReviewPolicyModel_.() -> Unit) {
    add(ReviewPolicyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.options(modelInitializer: OptionsFieldModel_.() -> Unit) {
    add(OptionsFieldModel_().apply { modelInitializer() })
}

inline fun ModelCollector.radioField(modelInitializer: RadioFieldModel_.() -> Unit) {
    add(RadioFieldModel_().apply { modelInitializer() })
}

inline fun ModelCollector.paymentHeader(modelInitializer: PaymentHeaderModel_.() -> Unit) {
    add(PaymentHeaderModel_().apply { modelInitializer() })
}
