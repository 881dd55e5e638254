/*
 * Holds a user id, a password and a device id, all strings.
 */
package co.obsatix.domain.models.auth.payload

data class LoginPayload(val userId: String, val password: String, val deviceId: String)
