/*
 * Bundles the identifiers and status for updating a consultation, using plain property names with
 * no JSON annotations.
 */
package com.belrelin.data.model.request.consult

/**
 * Only doctorName and status may be null.
 */
data class UpdateConsultationRequest(
    val nric: String,
    val policyNo: String,
    val patientId: String,
    val consultationId: String,
    val doctorName: String?,
    val status: String?,
    val isInSG: Boolean,
)
