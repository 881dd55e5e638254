/*
 * Pairs a coverage's display name with its code; both default to null when absent.
 */
package com.belrelin.data.model.response.customer.policy

import com.squareup.moshi.Json

data class PolicyCoverageData(

    @Json(name = "coverageName")
    val coverageName: String? = null,

    @Json(name = "coverageCode")
    val coverageCode: String? = null
)
