/*
 * Request to rate a consult with a star count and comment text.
 */
package co.obsatix.domain.models.consult

data class RateConsultPayload(
    val patientId: String,
    val consultId: String,
    val star: Int,
    val comments: String
)
