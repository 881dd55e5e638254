package com.belrelin.data.model.response.policy

import re.g_2

/**
 * Response model for policy submission
 */
data class PolicySubmitResponse(
    @field:g_2(name = "Data")
    val data: PolicySubmitData?,
    @field:g_2(name = "Message")
    val message: String?,
    @field:g_2(name = "StatusCode")
    val statusCode: Int?
)
