package com.belrelin.data.model.response.patient.search

import re.JsonFieldName

/**
 * All fields default to null. dateOfBirth and profileUpdated stay raw strings, with no parsing or
 * format check here.
 */
data class PatientDetails(
        @field:JsonFieldName(name = "patientName") val patientName: String? = null,
        @field:JsonFieldName(name = "idType") val idType: String? = null,
        @field:JsonFieldName(name = "patientId") val patientId: String? = null,
        @field:JsonFieldName(name = "profileUpdated") val profileUpdated: String? = null,
        @field:JsonFieldName(name = "dateOfBirth") val dateOfBirth: String? = null,
        @field:JsonFieldName(name = "idNumber") val idNumber: String? = null
)
