/*
 * Summary of a matched patient inside a search response. Unlike the single-patient fetch response,
 * it carries one combined patientName string instead of separate first and last names.
 */
package com.belrelin.data.model.response.patient.search

import com.squareup.moshi.Json

data class PatientDetails(
        @field:Json(name = "patientName") val patientName: String? = null,
        @field:Json(name = "idType") val idType: String? = null,
        @field:Json(name = "patientId") val patientId: String? = null,
        @field:Json(name = "profileUpdated") val profileUpdated: String? = null,
        @field:Json(name = "dateOfBirth") val dateOfBirth: String? = null,
        @field:Json(name = "idNumber") val idNumber: String? = null
)
