/*
 * Immutable value pairing two status flags with activation and expiry date strings.
 */
package co.obsatix.domain.models.ecard.activation

data class ActivateResult(
    val activationAvailable: Boolean,
    val activationDate: String,
    val expiryDate: String,
    val hasActivated: Boolean
)
