package com.belrelin.data.model.request.policy

import re.g_2

/**
 * Each required field carries a g_2 name in snake_case form.
 */
data class CyberContentRequest(
    @g_2(name = "policy_no")
    val policyNo: String,
    @g_2(name = "policy_start_date")
    val policyStartDate: String,
    @g_2(name = "policy_expire_date")
    val policyExpireDate: String,
    @g_2(name = "product_code")
    val productCode: String

)
