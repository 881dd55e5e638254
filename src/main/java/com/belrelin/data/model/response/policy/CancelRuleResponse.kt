/*
 * Wraps the single CancelRule object found under the JSON key "Rules".
 */
package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

data class CancelRuleResponse(

    @field:Json(name = "Rules")
    val rule: CancelRule?
)
