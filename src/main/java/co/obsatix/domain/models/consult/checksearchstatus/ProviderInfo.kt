/*
 * Groups five required provider strings, including an image URL kept as plain text.
 */
package co.obsatix.domain.models.consult.checksearchstatus

data class ProviderInfo(
    val providerId: String,
    val providerName: String,
    val providerType: String,
    val providerClinic: String,
    val providerImageUrl: String
)
