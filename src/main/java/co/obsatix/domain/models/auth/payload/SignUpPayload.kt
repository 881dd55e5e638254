/*
 * Holds nric, phone, email, password plus confirmPassword, a policyConfirmed flag and deviceId.
 */
package co.obsatix.domain.models.auth.payload

data class SignUpPayload(
    val nric: String,
    val phone: String,
    val email: String,
    val password: String,
    val confirmPassword: String,
    val policyConfirmed: Boolean,
    val deviceId: String
)
