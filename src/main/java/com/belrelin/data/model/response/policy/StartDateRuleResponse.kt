package com.belrelin.data.model.response.policy

import re.JsonName

/**
 * The "Rules" key holds one object rather than a list, and may be null.
 */
data class StartDateRuleResponse(
    @field:JsonName(name = "Rules") val rule: StartDateRuleData?
)
