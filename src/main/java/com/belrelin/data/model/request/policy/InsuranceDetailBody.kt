package com.belrelin.data.model.request.policy

/**
 * The policy whose insurance detail is asked for, with its owner's id (poid).
 */
data class InsuranceDetailBody(
    val policyNo: String,
    val poid: String
)
