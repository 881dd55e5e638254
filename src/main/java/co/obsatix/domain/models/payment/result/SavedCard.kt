/*
 * Immutable card record; expiry month and year are held as strings.
 */
package co.obsatix.domain.models.payment.result

data class SavedCard(
    val cardType: String,
    val isDefault: Boolean,
    val cardNo: String,
    val cardId: String,
    val expiryMonth: String,
    val expiryYear: String
)
