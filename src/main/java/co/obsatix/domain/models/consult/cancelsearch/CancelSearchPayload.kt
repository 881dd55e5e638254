/*
 * Carries a consult ID and a patient ID, both required non-null strings.
 */
package co.obsatix.domain.models.consult.cancelsearch

data class CancelSearchPayload(
    val consultId: String,
    val patientId: String
)
