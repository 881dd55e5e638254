/*
 * Pairs a transaction id and an order id with accompanying HTML content.
 */
package co.obsatix.domain.models.customer.payment.result

data class TransactionAndOrderId(
    val transactionId: String,
    val orderId: String,
    val htmlContent: String,
)
