/*
 * Immutable request values for updating a consultation: the identifiers are required, while doctor
 * name, in-SG flag and status may be null.
 */
package co.obsatix.domain.models.consult

import co.obsatix.domain.models.consult.checksearchstatus.ConsultationStatus

data class UpdateConsultationPayload(
    val nric: String,
    val policyNo: String,
    val patientId: String,
    val consultationId: String,
    val doctorName: String?,
    val isInSG: Boolean?,
    val status: ConsultationStatus?
)
