/*
 * Maps the capitalised MaxDate, DefaultDate and MinDate keys to nullable date strings.
 */
package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

data class EndDateRuleData(
    @field:Json(name = "MaxDate") val maxDate: String?,
    @field:Json(name = "DefaultDate") val defaultDate: String?,
    @field:Json(name = "MinDate") val minDate: String?
)
