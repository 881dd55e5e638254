/*
 * Groups access and refresh tokens with expiry, account type and profile; all are required.
 */
package co.obsatix.domain.models.auth.result

data class MainToken(
    val accessToken: String,
    val refreshToken: String,
    val expiry: String,
    val accountType: String,
    val profile: Profile
)
