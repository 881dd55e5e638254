/*
 * Immutable record of a prescription's two status strings, amount, and expiry and purchase flags.
 */
package co.obsatix.domain.models.consult.detail

data class PrescriptionInfo(
    val status: String,
    val amount: Double,
    val isExpired: Boolean,
    val isBuyMedication: Boolean,
    val prescriptionStatus: String
)
