package com.belrelin.data.model.request.patient

import com.belrelin.data.model.AddressData
import com.belrelin.data.model.PhoneNumberData
import re.g_2

data class CreatePatientRequest(
    @field:g_2(name = "lastName")
    val lastName: String? = null,
    @field:g_2(name = "idType")
    val idType: String? = null,
    @field:g_2(name = "address")
    val address: AddressData? = null,
    @field:g_2(name = "gender")
    val gender: String? = null,
    @field:g_2(name = "otpRequired")
    val otpRequired: String? = null,
    @field:g_2(name = "latitude")
    val latitude: Double? = null,
    @field:g_2(name = "dateOfBirth")
    val dateOfBirth: String? = null,
    @field:g_2(name = "idNumber")
    val idNumber: String? = null,
    @field:g_2(name = "requestor")
    val requestor: String? = null,
    @field:g_2(name = "firstName")
    val firstName: String? = null,
    @field:g_2(name = "countryOfCitizenship")
    val countryOfCitizenship: String? = null,
    @field:g_2(name = "emailAddress")
    val emailAddress: String? = null,
    @field:g_2(name = "phoneNumber")
    val phoneNumber: PhoneNumberData? = null,
    @field:g_2(name = "idPhoto")
    val idPhoto: Any? = null,
    @field:g_2(name = "longitude")
    val longitude: Double? = null
)
