package com.belrelin.data.model.response.policy

/**
 * Maid Policy Details response
 * Response structure:
 * {
 * "data": {
 * "INSURED_NAME": "...",
 * "WORK_PER_TYPE_NO": "..."
 * }
 * }
 */
data class MaidPolicyDetailsResponse(
    val data: MaidPolicyDetailsData
)
