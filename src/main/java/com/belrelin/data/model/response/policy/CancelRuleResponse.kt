package com.belrelin.data.model.response.policy

import re.g_2

/**
 * The single rule is nullable, so callers must handle its absence.
 */
data class CancelRuleResponse(

    @field:g_2(name = "Rules")
    val rule: CancelRule?
)
