package com.belrelin.data.model.response.policy

import re.g_2

/**
 * Maid Policy Details data model
 */
data class MaidPolicyDetailsData(
    @field:g_2(name = "INSURED_NAME")
    val insuredName: String?,
    @field:g_2(name = "WORK_PER_TYPE_NO")
    val workPerTypeNo: String?,
)
