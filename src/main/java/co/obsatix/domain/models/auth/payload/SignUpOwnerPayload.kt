/*
 * Holds nric, mobile number, password and device id, all as strings.
 */
package co.obsatix.domain.models.auth.payload

data class SignUpOwnerPayload(
    val nric: String,
    val mobileNo: String,
    val password: String,
    val deviceId: String
)
