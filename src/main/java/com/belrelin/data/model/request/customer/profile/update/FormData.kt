/*
 * Holds a customer profile update form as one flat record that Moshi maps to and from JSON. Each
 * @Json annotation fixes the key, so a Kotlin property name can differ from its wire name. Most
 * details come in pairs: the value itself and a matching key with a change prefix.
 */
package com.belrelin.data.model.request.customer.profile.update

import com.squareup.moshi.Json

/**
 * All fields are non-null Strings except check and checkmail, which may be null. changeRequest is
 * the only field with a default, so Kotlin callers may omit it and get "Update personal details".
 * Key spelling differs in places: changenricFin is written as changenricFIN and customerId as
 * customerID. Renaming a property leaves its JSON key unchanged as long as the annotation stays.
 */
data class FormData(
    @Json(name = "preferredName") val preferredName: String,
    @Json(name = "changepreferredName") val changepreferredName: String,
    @Json(name = "changefullName") val changefullName: String,
    @Json(name = "fullName") val fullName: String,
    @Json(name = "address") val address: String,
    @Json(name = "changeaddress") val changeaddress: String,
    @Json(name = "changeemailAddress") val changeemailAddress: String,
    @Json(name = "emailAddress") val emailAddress: String,
    @Json(name = "nationality") val nationality: String,
    @Json(name = "changenationality") val changenationality: String,
    @Json(name = "changecountry") val changecountry: String,
    @Json(name = "country") val country: String,
    @Json(name = "changenricFIN") val changenricFin: String,
    @Json(name = "nricFIN") val nricFin: String,
    @Json(name = "unit") val unit: String,
    @Json(name = "changeunit") val changeunit: String,
    @Json(name = "mobileNumber") val mobileNumber: String,
    @Json(name = "changemobileNumber") val changemobileNumber: String,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "changepostalCode") val changepostalCode: String,
    @Json(name = "oldsystemId") val oldsystemId: String,
    @Json(name = "systemId") val systemId: String,
    @Json(name = "customerAddressId") val customerAddressId: String,
    @Json(name = "oldAddressId") val oldAddressId: String,
    @Json(name = "check") val check: String?,
    @Json(name = "checkmail") val checkmail: String?,
    @Json(name = "changeRequest") val changeRequest: String = "Update personal details",
    @Json(name = "customerID") val customerId: String,
    @Json(name = "fName") val fName: String,
    @Json(name = "oldMail") val oldMail: String
)
