/*
 * Pairs a phone verification status with a description; it is not Serializable.
 */
package co.obsatix.domain.models.auth.result

data class VerifiedMobileNo (
    val status: VerifiedPhoneNoStatus,
    val description: String
)
