/*
 * Gathers the fields for creating a patient: name, identity document, demographics, contact
 * details and coordinates. All fifteen properties are nullable and default to null, so a caller
 * sets only the ones it has.
 */
package com.belrelin.data.model.request.patient

import com.belrelin.data.model.AddressData
import com.belrelin.data.model.PhoneNumberData
import com.squareup.moshi.Json

/**
 * Each annotation's JSON key matches its property name. otpRequired is a string, not a Boolean.
 * idPhoto is typed Any, so Moshi chooses its adapter from the runtime value.
 */
data class CreatePatientRequest(
    @field:Json(name = "lastName")
    val lastName: String? = null,
    @field:Json(name = "idType")
    val idType: String? = null,
    @field:Json(name = "address")
    val address: AddressData? = null,
    @field:Json(name = "gender")
    val gender: String? = null,
    @field:Json(name = "otpRequired")
    val otpRequired: String? = null,
    @field:Json(name = "latitude")
    val latitude: Double? = null,
    @field:Json(name = "dateOfBirth")
    val dateOfBirth: String? = null,
    @field:Json(name = "idNumber")
    val idNumber: String? = null,
    @field:Json(name = "requestor")
    val requestor: String? = null,
    @field:Json(name = "firstName")
    val firstName: String? = null,
    @field:Json(name = "countryOfCitizenship")
    val countryOfCitizenship: String? = null,
    @field:Json(name = "emailAddress")
    val emailAddress: String? = null,
    @field:Json(name = "phoneNumber")
    val phoneNumber: PhoneNumberData? = null,
    @field:Json(name = "idPhoto")
    val idPhoto: Any? = null,
    @field:Json(name = "longitude")
    val longitude: Double? = null
)
