/*
 * Holds one quotation's amount, retry counters and the PaymentOptionElement list offered for it.
 */
package co.obsatix.domain.models.renewal.payment.payload

data class PaymentOptionDetail(
    val maxRetry: Long,
    val amount: Double,
    val paymentOptions: List<PaymentOptionElement>,
    val noOfTries: Long,
    val quotationNo: String
)
