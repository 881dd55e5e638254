/*
 * Carries a consult ID and patient ID together as one immutable value.
 */
package co.obsatix.domain.models.consult.expiresearch

data class ExpireSearchPayload(
    val consultId: String,
    val patientId: String
)
