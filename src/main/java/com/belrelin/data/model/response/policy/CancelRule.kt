/*
 * Moshi maps capitalized JSON keys onto nullable fields: max, default and min dates kept as raw
 * strings, plus a RequireDocument.
 */
package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

data class CancelRule(

    @field:Json(name = "MaxDate")
    val maxDate: String?,

    @field:Json(name = "DefaultDate")
    val defaultDate: String?,

    @field:Json(name = "MinDate")
    val minDate: String?,

    @field:Json(name = "RequireDocument")
    val requireDocument: RequireDocument?
)
