/*
 * Holds the payment-link query values; being Serializable lets it travel in the fragment's
 * argument Bundle.
 */
package payment.webview

import java.io.Serializable

data class PaymentWebViewPayload(
    val nric: String,
    val ipp: Boolean,
    val userId: String,
    val endorsementId: String,
    val lob: String,
    val email: String,
    val cardToken: String,
    val saveCard: Boolean,
    val product: String,
    val systemPolicyId: String,
    val policyNo: String,
    val amount: String
) : Serializable
