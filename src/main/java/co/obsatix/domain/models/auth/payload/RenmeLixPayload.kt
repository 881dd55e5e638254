/*
 * Holds contact details, product, enquiry, message and callbackTime, each kept as a plain string.
 */
package co.obsatix.domain.models.auth.payload

data class RenmeLixPayload(
    val callbackTime: String,
    val email: String,
    val product: String,
    val enquiry: String,
    val firstName: String,
    val lastName: String,
    val message: String,
    val mobileNo: String
)
