/*
 * Bundles session, product, amount and order values, where policyId and quotationNo are optional
 * and fall back to defaults.
 */
package co.obsatix.domain.models.customer.payment.payload

data class GenerateTransactionIdPayload(
    val sessionID: String,
    val productCode: String,
    val amount: Double,
    val orderId: String,
    val policyId: Int = -1,
    val quotationNo: String = ""
)
