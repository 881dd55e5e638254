/*
 * Models the full consultation detail reply, grouping doctor, prescription, clinic and medical
 * document data beside plain text fields such as diagnosis and notes.
 */
package com.belrelin.data.model.response.consult.detail

import com.belrelin.data.model.response.DAErrorResponse
import com.squareup.moshi.Json

/**
 * All fields default to null, and because it extends DAErrorResponse the same object also carries
 * that type's members.
 */
data class ConsultDetailResponse (
    @field:Json(name = "doctor")
    val doctor: DoctorData? = null,
    @field:Json(name = "prescription")
    val prescription: PrescriptionData? = null,
    @field:Json(name = "diagnosis")
    val diagnosis: String? = null,
    @field:Json(name = "clinic")
    val clinic: ClinicData? = null,
    @field:Json(name = "consultStatus")
    val consultStatus: String? = null,
    @field:Json(name = "notesToPatient")
    val notesToPatient: String? = null,
    @field:Json(name = "medicalDocs")
    val medicalDocs: List<MedicalDocData>? = null,
): DAErrorResponse()
