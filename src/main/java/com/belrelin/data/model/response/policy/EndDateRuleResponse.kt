/*
 * Wraps end-date rules under Rules alongside a nullable Code.
 */
package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

data class EndDateRuleResponse(
    @field:Json(name = "Rules") val rule: EndDateRuleData?,
    @field:Json(name = "Code") val code: String?
)
