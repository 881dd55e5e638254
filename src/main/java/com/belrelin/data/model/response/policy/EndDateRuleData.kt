package com.belrelin.data.model.response.policy

import re.g_2

/**
 * All three dates are nullable strings and are not parsed or checked here.
 */
data class EndDateRuleData(
    @field:g_2(name = "MaxDate") val maxDate: String?,
    @field:g_2(name = "DefaultDate") val defaultDate: String?,
    @field:g_2(name = "MinDate") val minDate: String?
)
