/*
 * Returns the patient's identifier plus a flag for whether the profile was updated.
 */
package co.obsatix.domain.models.patient.create

data class CreatePatientResult(
    val patientId: String,
    val profileUpdated: Boolean,
)
