/*
 * Holds currentPassword, newPassword and confirmPassword as plain strings, with no checks.
 */
package co.obsatix.domain.models.auth.payload

data class ChangePasswordPayload(
    val currentPassword: String,
    val newPassword: String,
    val confirmPassword: String
)
