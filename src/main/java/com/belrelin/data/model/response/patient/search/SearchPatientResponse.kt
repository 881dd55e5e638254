/*
 * Result of a patient search: whether the patient exists, their summary details and any current
 * consultation, plus inherited error fields.
 */
package com.belrelin.data.model.response.patient.search

import com.belrelin.data.model.response.DAErrorResponse
import com.squareup.moshi.Json

data class SearchPatientResponse(
        @field:Json(name = "patientExist") val patientExist: Boolean? = null,
        @field:Json(name = "patientDetails") val patientDetails: PatientDetails? = null,
        @field:Json(name = "currentConsult") val currentConsult: CurrentConsultData? = null
) : DAErrorResponse()
