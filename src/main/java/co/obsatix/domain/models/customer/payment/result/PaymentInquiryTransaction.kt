/*
 * Wraps a single order id in a value type.
 */
package co.obsatix.domain.models.customer.payment.result

data class PaymentInquiryTransaction(
    val orderId: String,
)
