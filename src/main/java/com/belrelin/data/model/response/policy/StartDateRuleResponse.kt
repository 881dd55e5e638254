/*
 * Wraps the JSON "Rules" object as rule, which may be null.
 */
package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

data class StartDateRuleResponse(
    @field:Json(name = "Rules") val rule: StartDateRuleData?
)
