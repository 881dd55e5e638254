/*
 * Groups an action, product code, amount and discount as one value.
 */
package co.obsatix.domain.models.customer.payment.payload

data class PaymentInquiryTransactionPayload(
    val action: String,
    val productCode: String,
    val amount: Double,
    val discount: Double,
)
