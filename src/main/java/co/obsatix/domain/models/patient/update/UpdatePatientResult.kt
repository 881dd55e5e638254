/*
 * Immutable update outcome holding the patient id and a non-null profile-updated flag.
 */
package co.obsatix.domain.models.patient.update

data class UpdatePatientResult(
    val patientId: String,
    val profileUpdated: Boolean
)
