/*
 * Patient search outcome where patient details and current consult may be null, but id type,
 * number and birth date are always set.
 */
package co.obsatix.domain.models.patient.search

data class SearchPatientResult(
    val exist: Boolean,
    val patientId: String?,
    val profileUpdated: Boolean?,
    val patientName: String?,
    val idType: String,
    val idNumber: String,
    val dateOfBirth: String,
    val currentConsult: CurrentConsult?
)
