package com.belrelin.data.model.response.policy

import re.g_2

/**
 * Data model for policy submission
 */
data class PolicySubmitData(
    @field:g_2(name = "TransactionId")
    val transactionId: String?,
    @field:g_2(name = "Address")
    val address: String?,
    @field:g_2(name = "AddressLine1")
    val addressLine1: String?,
    @field:g_2(name = "AddressLine2")
    val addressLine2: String?,
    @field:g_2(name = "AddressLine3")
    val addressLine3: String?,
    @field:g_2(name = "EndoId")
    val endoId: String?,
    @field:g_2(name = "EndoMode")
    val endoMode: String?,
    @field:g_2(name = "PolicyId")
    val policyId: String?,
    @field:g_2(name = "premium")
    val premium: String?,
    @field:g_2(name = "Process")
    val process: String?,
    @field:g_2(name = "payMode")
    val payMode: String?,
)
