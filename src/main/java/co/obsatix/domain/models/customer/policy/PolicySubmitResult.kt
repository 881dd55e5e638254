/*
 * Holds the string fields returned for a policy submission; extension flags read endoMode to
 * choose between payment and refund.
 */
package co.obsatix.domain.models.customer.policy

data class PolicySubmitResult(
    val address: String,
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val endoId: String,
    val endoMode: String,
    val policyId: String,
    val premium: String,
    val process: String,
    val payMode: String,
    val transactionId: String
)

/**
 * Exact code match: "1" means pay, "2" means refund, and any other value sets neither flag.
 */
val PolicySubmitResult.shouldPay: Boolean get() = this.endoMode == "1"

val PolicySubmitResult.shouldRefund: Boolean get() = this.endoMode == "2"
