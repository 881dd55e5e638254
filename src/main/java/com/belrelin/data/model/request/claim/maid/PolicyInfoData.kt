/*
 * Carries a policy holder's identity, contact and policy details as a flat Moshi-mapped object,
 * nested as policyInfo in the claim payload.
 */
package com.belrelin.data.model.request.claim.maid

import com.squareup.moshi.Json

/**
 * Every field is a nullable string with no default, so the start and end dates are kept as raw
 * text and not parsed here.
 */
data class PolicyInfoData(
    @Json(name = "planCat") val planCat: String?,
    @Json(name = "policyMail") val policyMail: String?,
    @Json(name = "policyName") val policyName: String?,
    @Json(name = "productClaim") val productClaim: String?,
    @Json(name = "customerID") val customerID: String?,
    @Json(name = "policyEndDate") val policyEndDate: String?,
    @Json(name = "policyNo") val policyNo: String?,
    @Json(name = "policyStartDate") val policyStartDate: String?,
    @Json(name = "policyAddress") val policyAddress: String?,
    @Json(name = "preferredName") val preferredName: String?,
    @Json(name = "mobileNumber") val mobileNumber: String?,
    @Json(name = "nric") val nric: String?
)
