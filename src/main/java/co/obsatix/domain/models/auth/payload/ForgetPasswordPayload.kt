/*
 * Holds email and nric; isCheckActivation is false unless a caller sets it.
 */
package co.obsatix.domain.models.auth.payload

data class ForgetPasswordPayload(
    val email: String,
    val nric: String,
    val isCheckActivation: Boolean = false
)
