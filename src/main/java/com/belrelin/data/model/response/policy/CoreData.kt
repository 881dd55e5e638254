/*
 * Moshi fills this from numeric-string JSON keys for the cancel, end-date and start-date rule
 * responses, plus a list of reason strings.
 */
package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

data class CoreData(

    @field:Json(name = "CancellationReasons")
    val cancellationReasons: List<String>?,

    @field:Json(name = "21")
    val cancelRuleResponse: CancelRuleResponse?,

    @field:Json(name = "32")
    val endDateRule: EndDateRuleResponse?,

    @field:Json(name = "51")
    val startDateRule: StartDateRuleResponse?
)
