package com.belrelin.data.model.request.patient

import com.belrelin.data.model.AddressData
import com.belrelin.data.model.PhoneNumberData
import re.g_2

/**
 * Every parameter defaults to null, so a caller can pass any subset by name and leave the rest
 * unset.
 */
data class UpdatePatientRequest(
    @g_2(name = "lastName") val lastName: String? = null,
    @g_2(name = "idType") val idType: String? = null,
    @g_2(name = "address") val address: AddressData? = null,
    @g_2(name = "gender") val gender: String? = null,
    @g_2(name = "patientId") val patientId: String? = null,
    @g_2(name = "otpRequired") val otpRequired: String? = null,
    @g_2(name = "latitude") val latitude: Double? = null,
    @g_2(name = "dateOfBirth") val dateOfBirth: String? = null,
    @g_2(name = "idNumber") val idNumber: String? = null,
    @g_2(name = "requestor") val requestor: String? = null,
    @g_2(name = "firstName") val firstName: String? = null,
    @g_2(name = "countryOfCitizenship") val countryOfCitizenship: String? = null,
    @g_2(name = "emailAddress") val emailAddress: String? = null,
    @g_2(name = "phoneNumber") val phoneNumber: PhoneNumberData? = null,
    @g_2(name = "idPhoto") val idPhoto: String? = null,
    @g_2(name = "longitude") val longitude: Double? = null,
)
