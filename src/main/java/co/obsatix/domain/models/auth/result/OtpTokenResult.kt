/*
 * Holds an OTP token with its prefix, mobile and expiry strings; all non-null.
 */
package co.obsatix.domain.models.auth.result

data class OtpTokenResult (
    val otpToken: String,
    val prefix: String,
    val mobile: String,
    val otpExpiry: String
)
