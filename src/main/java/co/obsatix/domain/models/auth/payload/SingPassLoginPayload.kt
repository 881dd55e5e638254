/*
 * Carries the code, state and device id sent for a SingPass login.
 */
package co.obsatix.domain.models.auth.payload

data class SingPassLoginPayload(
    val code: String,
    val state: String,
    val deviceId: String,
)
