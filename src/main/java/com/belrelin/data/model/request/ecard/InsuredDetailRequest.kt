/*
 * Pairs an NRIC with a policy number, serialized under the keys nric and policyNo.
 */
package com.belrelin.data.model.request.ecard

import com.squareup.moshi.Json

data class InsuredDetailRequest(
    @Json(name = "nric") val nric: String,
    @Json(name = "policyNo") val policyNo: String
)
