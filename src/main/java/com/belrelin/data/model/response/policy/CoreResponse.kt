package com.belrelin.data.model.response.policy

import re.g_2

/**
 * The payload may be null, so check it before reading any rule.
 */
data class CoreResponse(

    @field:g_2(name = "Data")
    val data: CoreData?
)
