package com.belrelin.data.model.response.patient.search

import com.belrelin.data.model.response.DAErrorResponse
import re.JsonFieldName

/**
 * patientExist is a nullable Boolean, so a missing key gives null, which must be handled apart
 * from false.
 */
data class SearchPatientResponse(
        @field:JsonFieldName(name = "patientExist") val patientExist: Boolean? = null,
        @field:JsonFieldName(name = "patientDetails") val patientDetails: PatientDetails? = null,
        @field:JsonFieldName(name = "currentConsult") val currentConsult: CurrentConsultData? = null
) : DAErrorResponse()
