package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

/**
 * Model to represent policy option data from API response
 */
data class PolicyOptionData(
    @field:Json(name = "Code")
    val code: Int?,
    @field:Json(name = "Description")
    val description: String?,
    @field:Json(name = "Id")
    val id: String?
)
