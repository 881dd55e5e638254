package com.belrelin.data.model.request.customer.profile.update

import re.FieldName

data class FormData(
    @FieldName(name = "preferredName") val preferredName: String,
    @FieldName(name = "changepreferredName") val changepreferredName: String,
    @FieldName(name = "changefullName") val changefullName: String,
    @FieldName(name = "fullName") val fullName: String,
    @FieldName(name = "address") val address: String,
    @FieldName(name = "changeaddress") val changeaddress: String,
    @FieldName(name = "changeemailAddress") val changeemailAddress: String,
    @FieldName(name = "emailAddress") val emailAddress: String,
    @FieldName(name = "nationality") val nationality: String,
    @FieldName(name = "changenationality") val changenationality: String,
    @FieldName(name = "changecountry") val changecountry: String,
    @FieldName(name = "country") val country: String,
    @FieldName(name = "changenricFIN") val changenricFin: String,
    @FieldName(name = "nricFIN") val nricFin: String,
    @FieldName(name = "unit") val unit: String,
    @FieldName(name = "changeunit") val changeunit: String,
    @FieldName(name = "mobileNumber") val mobileNumber: String,
    @FieldName(name = "changemobileNumber") val changemobileNumber: String,
    @FieldName(name = "postalCode") val postalCode: String,
    @FieldName(name = "changepostalCode") val changepostalCode: String,
    @FieldName(name = "oldsystemId") val oldsystemId: String,
    @FieldName(name = "systemId") val systemId: String,
    @FieldName(name = "customerAddressId") val customerAddressId: String,
    @FieldName(name = "oldAddressId") val oldAddressId: String,
    @FieldName(name = "check") val check: String?,
    @FieldName(name = "checkmail") val checkmail: String?,
    @FieldName(name = "changeRequest") val changeRequest: String = "Update personal details",
    @FieldName(name = "customerID") val customerId: String,
    @FieldName(name = "fName") val fName: String,
    @FieldName(name = "oldMail") val oldMail: String
)
