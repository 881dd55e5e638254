/*
 * Moshi maps a patient-update reply into this model; either field stays null when its JSON key is
 * absent.
 */
package com.belrelin.data.model.response.patient.update

import com.belrelin.data.model.response.DAErrorResponse
import com.squareup.moshi.Json

data class UpdatePatientResponse(
    @field:Json(name = "patientId")
    val patientId: String? = null,
    @field:Json(name = "profileUpdated")
    val profileUpdated: String? = null
) : DAErrorResponse()
