/*
 * Holds a session id, merchant and API version, and empty() builds one with all three fields
 * empty.
 */
package co.obsatix.domain.models.customer.payment.result

data class PaymentSession(
    val sessionID: String,
    val merchant: String,
    val apiVersion: String
) {
    companion object {
        fun empty() = PaymentSession("", "", "")
    }
}
