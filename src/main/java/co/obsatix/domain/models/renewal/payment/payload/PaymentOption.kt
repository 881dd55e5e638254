/*
 * Immutable payment payload: response status, message and quotation fields plus a nested
 * PaymentOptionDetail carrying the offered options.
 */
package co.obsatix.domain.models.renewal.payment.payload

data class PaymentOption(
    val transactionType: String,
    val amount: Double,
    val product: String,
    val statusCode: String,
    val data: PaymentOptionDetail,
    val application: String,
    val channel: String,
    val message: String,
    val quotationNo: String,
    val status: String
)
