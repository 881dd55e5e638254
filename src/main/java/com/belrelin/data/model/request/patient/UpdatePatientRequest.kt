/*
 * Carries the patient fields for an update request, each nullable and defaulting to null, so a
 * caller may fill in any subset of them. Moshi maps each property to the JSON key named in its
 * annotation. Address and phone number nest their own data types rather than flat strings.
 */
package com.belrelin.data.model.request.patient

import com.belrelin.data.model.AddressData
import com.belrelin.data.model.PhoneNumberData
import com.squareup.moshi.Json

data class UpdatePatientRequest(
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "idType") val idType: String? = null,
    @Json(name = "address") val address: AddressData? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "patientId") val patientId: String? = null,
    @Json(name = "otpRequired") val otpRequired: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "dateOfBirth") val dateOfBirth: String? = null,
    @Json(name = "idNumber") val idNumber: String? = null,
    @Json(name = "requestor") val requestor: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "countryOfCitizenship") val countryOfCitizenship: String? = null,
    @Json(name = "emailAddress") val emailAddress: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: PhoneNumberData? = null,
    @Json(name = "idPhoto") val idPhoto: String? = null,
    @Json(name = "longitude") val longitude: Double? = null,
)
