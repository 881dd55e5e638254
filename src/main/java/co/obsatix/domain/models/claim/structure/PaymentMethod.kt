/*
 * Immutable value for one payment method: display texts, form fields, attachments, its options,
 * and a declaration that may be null.
 */
package co.obsatix.domain.models.claim.structure

data class PaymentMethod(
    val paymentType: PaymentType,
    val paymentName: String,
    val paymentLabel: String,
    val paymentDescription: String,
    val additionalPaymentDescription: String,
    val fields: List<Field>,
    val attachments: List<Attachment>,
    val options: List<PaymentOption>,
    val paymentDeclaration: PaymentDeclaration?
)
