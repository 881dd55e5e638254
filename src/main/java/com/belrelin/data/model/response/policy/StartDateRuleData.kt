package com.belrelin.data.model.response.policy

import re.JsonName

/**
 * Each bound may be absent, and dates stay raw strings for callers to parse.
 */
data class StartDateRuleData(
    @field:JsonName(name = "MaxDate") val maxDate: String?,
    @field:JsonName(name = "DefaultDate") val defaultDate: String?,
    @field:JsonName(name = "MinDate") val minDate: String?
)
