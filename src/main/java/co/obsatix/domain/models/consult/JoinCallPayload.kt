/*
 * Carries the patient and consult identifiers needed to join a consult's call.
 */
package co.obsatix.domain.models.consult

data class JoinCallPayload(
    val patientId: String,
    val consultId: String,
)
