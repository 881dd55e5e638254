/*
 * Pairs a full name with an nric value, both required non-null strings.
 */
package com.belrelin.data.model.response.ecard

import com.squareup.moshi.Json

data class InsuredData(
    @Json(name = "fullName")
    val fullName:String,
    @Json(name = "nric")
    val nric:String
)
