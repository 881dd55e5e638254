package com.belrelin.data.model.response.policy

import re.g_2

/**
 * Model to represent policy option data from API response
 */
data class PolicyOptionData(
    @field:g_2(name = "Code")
    val code: Int?,
    @field:g_2(name = "Description")
    val description: String?,
    @field:g_2(name = "Id")
    val id: String?
)
