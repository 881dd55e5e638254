/*
 * Holds a start-date rule parsed from JSON: nullable maximum, default and minimum dates, each kept
 * as a raw string.
 */
package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

data class StartDateRuleData(
    @field:Json(name = "MaxDate") val maxDate: String?,
    @field:Json(name = "DefaultDate") val defaultDate: String?,
    @field:Json(name = "MinDate") val minDate: String?
)
