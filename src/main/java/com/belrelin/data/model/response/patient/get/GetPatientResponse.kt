package com.belrelin.data.model.response.patient.get

import com.belrelin.data.model.AddressData
import com.belrelin.data.model.PhoneNumberData
import com.belrelin.data.model.response.DAErrorResponse
import re.JsonFieldName

/**
 * Every field defaults to null, so callers must handle any of them being absent. Error fields come
 * from DAErrorResponse on the same object. Each JSON key is set by its annotation, so renaming a
 * property does not change the key.
 */
data class GetPatientResponse(
        @JsonFieldName(name = "firstName")
        val firstName: String? = null,
        @JsonFieldName(name = "lastName")
        val lastName: String? = null,
        @JsonFieldName(name = "countryOfCitizenship")
        val countryOfCitizenship: String? = null,
        @JsonFieldName(name = "emailAddress")
        val emailAddress: String? = null,
        @JsonFieldName(name = "idType")
        val idType: String? = null,
        @JsonFieldName(name = "address")
        val address: AddressData? = null,
        @JsonFieldName(name = "phoneNumber")
        val phoneNumber: PhoneNumberData? = null,
        @JsonFieldName(name = "gender")
        val gender: String? = null,
        @JsonFieldName(name = "patientId")
        val patientId: String? = null,
        @JsonFieldName(name = "profileUpdated")
        val profileUpdated: String? = null,
        @JsonFieldName(name = "dateOfBirth")
        val dateOfBirth: String? = null,
        @JsonFieldName(name = "idNumber")
        val idNumber: String? = null
) : DAErrorResponse()
