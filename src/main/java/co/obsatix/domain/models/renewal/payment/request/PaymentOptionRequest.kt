/*
 * Data class grouping product, transaction type, amount and quotation number, with every field
 * required.
 */
package co.obsatix.domain.models.renewal.payment.request

data class PaymentOptionRequest(
    val product: String,
    val transactionType: String,
    val amount:Double,
    val quotationNo:String
)
