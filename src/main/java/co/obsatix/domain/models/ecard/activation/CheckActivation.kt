/*
 * Immutable value with ActivateResult's four fields plus a return date and canProceed flag.
 */
package co.obsatix.domain.models.ecard.activation

data class CheckActivation(
    val activationAvailable: Boolean,
    val activationDate: String,
    val expiryDate: String,
    val hasActivated: Boolean,
    val returnDate: String,
    val canProceed: Boolean
)
