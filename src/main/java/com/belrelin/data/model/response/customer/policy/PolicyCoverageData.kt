package com.belrelin.data.model.response.customer.policy

import re.g_2

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class PolicyCoverageData(

    @g_2(name = "coverageName")
    val coverageName: String? = null,

    @g_2(name = "coverageCode")
    val coverageCode: String? = null
)
