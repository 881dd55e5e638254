package com.belrelin.data.model.response.policy

import re.g_2

/**
 * Both rule and code may be null, so check each before use.
 */
data class EndDateRuleResponse(
    @field:g_2(name = "Rules") val rule: EndDateRuleData?,
    @field:g_2(name = "Code") val code: String?
)
