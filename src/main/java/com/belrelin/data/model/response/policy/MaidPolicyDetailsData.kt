package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

/**
 * Maid Policy Details data model
 */
data class MaidPolicyDetailsData(
    @field:Json(name = "INSURED_NAME")
    val insuredName: String?,
    @field:Json(name = "WORK_PER_TYPE_NO")
    val workPerTypeNo: String?,
)
