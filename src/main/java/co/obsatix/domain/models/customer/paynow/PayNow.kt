/*
 * Holds a customer's payment identifier with its IdentifierType, contact details and consent flag
 * as immutable values.
 */
package co.obsatix.domain.models.customer.paynow

data class PayNow(
    val paymentIdentifier: String,
    val mobile: String,
    val paymentIdentifierType: IdentifierType,
    val nric: String,
    val email: String,
    val paynowConsent: Boolean
)
