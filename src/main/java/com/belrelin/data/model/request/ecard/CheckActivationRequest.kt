/*
 * Holds an NRIC, policy number, integer policy type and end date for an activation check.
 */
package com.belrelin.data.model.request.ecard

data class CheckActivationRequest(
    val endDate: String,
    val nric: String,
    val policyNo: String,
    val policyType: Int
)
