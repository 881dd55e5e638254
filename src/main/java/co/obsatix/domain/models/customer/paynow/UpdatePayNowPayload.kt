/*
 * Carries update fields; mobile and nric may be null, unlike email and the flags.
 */
package co.obsatix.domain.models.customer.paynow

data class UpdatePayNowPayload(
    val email: String,
    val mobile: String?,
    val nric: String?,
    val isMobile: Boolean,
    val paynowConsent: Boolean
)
