package com.belrelin.data.model.response.customer.policy

import re.g_2

/**
 * Both the lists and their entries may be null, so callers must filter out null items as well as
 * null lists.
 */
data class PoliciesData(

    @g_2(name = "attentionRequestList")
    val attentionRequestList: List<AttentionRequestData?>? = null,

    @g_2(name = "ownerPolicies")
    val ownerPolicies: List<PolicyData?>? = null,

    @g_2(name = "insuredPolicies")
    val insuredPolicies: List<PolicyData?>? = null
)
