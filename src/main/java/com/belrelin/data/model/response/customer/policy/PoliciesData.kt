/*
 * Holds a customer's policy lists, parsed by Moshi: attention requests, policies held as owner and
 * policies held as insured.
 */
package com.belrelin.data.model.response.customer.policy

import com.squareup.moshi.Json

/**
 * Each list and each of its elements may be null.
 */
data class PoliciesData(

    @Json(name = "attentionRequestList")
    val attentionRequestList: List<AttentionRequestData?>? = null,

    @Json(name = "ownerPolicies")
    val ownerPolicies: List<PolicyData?>? = null,

    @Json(name = "insuredPolicies")
    val insuredPolicies: List<PolicyData?>? = null
)
