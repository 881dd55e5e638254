/*
 * Immutable request value pairing one patient id with the user's symptom strings; data-class
 * equality compares both fields.
 */
package co.obsatix.domain.models.consult.validatesymptoms

data class ValidateSymptomsPayload(
    val patientId: String,
    val userSymptoms: List<String>,
)
