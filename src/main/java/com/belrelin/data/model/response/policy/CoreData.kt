package com.belrelin.data.model.response.policy

import re.g_2

/**
 * Every field may be null, and an empty reasons list differs from null.
 */
data class CoreData(

    @field:g_2(name = "CancellationReasons")
    val cancellationReasons: List<String>?,

    @field:g_2(name = "21")
    val cancelRuleResponse: CancelRuleResponse?,

    @field:g_2(name = "32")
    val endDateRule: EndDateRuleResponse?,

    @field:g_2(name = "51")
    val startDateRule: StartDateRuleResponse?
)
