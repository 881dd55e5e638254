/*
 * Moshi-mapped result of fetching one patient: name, citizenship, contact details, identity
 * document, gender, birth date and profile status, plus the error fields inherited from
 * DAErrorResponse. Every property defaults to null, so a body that lacks any key, such as an
 * error-only reply, still builds an instance.
 */
package com.belrelin.data.model.response.patient.get

import com.belrelin.data.model.AddressData
import com.belrelin.data.model.PhoneNumberData
import com.belrelin.data.model.response.DAErrorResponse
import com.squareup.moshi.Json

data class GetPatientResponse(
        @Json(name = "firstName")
        val firstName: String? = null,
        @Json(name = "lastName")
        val lastName: String? = null,
        @Json(name = "countryOfCitizenship")
        val countryOfCitizenship: String? = null,
        @Json(name = "emailAddress")
        val emailAddress: String? = null,
        @Json(name = "idType")
        val idType: String? = null,
        @Json(name = "address")
        val address: AddressData? = null,
        @Json(name = "phoneNumber")
        val phoneNumber: PhoneNumberData? = null,
        @Json(name = "gender")
        val gender: String? = null,
        @Json(name = "patientId")
        val patientId: String? = null,
        @Json(name = "profileUpdated")
        val profileUpdated: String? = null,
        @Json(name = "dateOfBirth")
        val dateOfBirth: String? = null,
        @Json(name = "idNumber")
        val idNumber: String? = null
) : DAErrorResponse()
