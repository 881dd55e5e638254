package com.belrelin.data.model.response.policy

import re.g_2

/**
 * Dates stay unparsed strings; nothing here checks that min precedes max.
 */
data class CancelRule(

    @field:g_2(name = "MaxDate")
    val maxDate: String?,

    @field:g_2(name = "DefaultDate")
    val defaultDate: String?,

    @field:g_2(name = "MinDate")
    val minDate: String?,

    @field:g_2(name = "RequireDocument")
    val requireDocument: RequireDocument?
)
