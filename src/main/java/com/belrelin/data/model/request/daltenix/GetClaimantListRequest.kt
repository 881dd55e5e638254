package com.belrelin.data.model.request.daltenix

import re.g_2

/**
 * The policy number is the only input and it cannot be null.
 */
data class GetClaimantListRequest(
    @g_2(name = "policyNo")
    val policyNo: String
)
