package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

/**
 * Data model for policy submission
 */
data class PolicySubmitData(
    @field:Json(name = "TransactionId")
    val transactionId: String?,
    @field:Json(name = "Address")
    val address: String?,
    @field:Json(name = "AddressLine1")
    val addressLine1: String?,
    @field:Json(name = "AddressLine2")
    val addressLine2: String?,
    @field:Json(name = "AddressLine3")
    val addressLine3: String?,
    @field:Json(name = "EndoId")
    val endoId: String?,
    @field:Json(name = "EndoMode")
    val endoMode: String?,
    @field:Json(name = "PolicyId")
    val policyId: String?,
    @field:Json(name = "premium")
    val premium: String?,
    @field:Json(name = "Process")
    val process: String?,
    @field:Json(name = "payMode")
    val payMode: String?,
)
