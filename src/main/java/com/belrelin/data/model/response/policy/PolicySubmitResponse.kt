package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

/**
 * Response model for policy submission
 */
data class PolicySubmitResponse(
    @field:Json(name = "Data")
    val data: PolicySubmitData?,
    @field:Json(name = "Message")
    val message: String?,
    @field:Json(name = "StatusCode")
    val statusCode: Int?
)
