/*
 * Carries an enquiry, a requested callback time and the enquirer's contact details as one request
 * body.
 */
package com.belrelin.data.model.request.content

import com.squareup.moshi.Json

data class RenmeLixRequest(
    @Json(name = "callbackTime") val callbackTime: String,
    @Json(name = "email") val email: String,
    @Json(name = "product") val product: String,
    @Json(name = "enquiry") val enquiry: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "message") val message: String,
    @Json(name = "mobileNo") val mobileNo: String
)
