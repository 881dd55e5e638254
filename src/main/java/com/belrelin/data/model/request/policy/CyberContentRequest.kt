package com.belrelin.data.model.request.policy

import com.squareup.moshi.Json

/**
 * Each required field carries a JSON name in snake_case form.
 */
data class CyberContentRequest(
    @Json(name = "policy_no")
    val policyNo: String,
    @Json(name = "policy_start_date")
    val policyStartDate: String,
    @Json(name = "policy_expire_date")
    val policyExpireDate: String,
    @Json(name = "product_code")
    val productCode: String

)
