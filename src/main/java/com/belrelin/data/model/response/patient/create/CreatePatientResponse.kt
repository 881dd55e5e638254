/*
 * Holds the patient id and profile-update string returned after creating a patient.
 */
package com.belrelin.data.model.response.patient.create

import com.belrelin.data.model.response.DAErrorResponse

data class CreatePatientResponse(
        val patientId: String?,
        val profileUpdate: String?
) : DAErrorResponse()
