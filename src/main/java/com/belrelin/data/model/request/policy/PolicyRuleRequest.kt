/*
 * Bundles a policy's status, plan, dates and region as required strings; nothing here parses or
 * checks dates or codes.
 */
package com.belrelin.data.model.request.policy

data class PolicyRuleRequest(
    val policyNo: String,
    val policyStatus: String,
    val systemId: String,
    val systemClientId: String,
    val planCode: String,
    val planName: String,
    val planCat: String,
    val startDate: String,
    val expiryDate: String,
    val planRenewal: String,
    val policyRegion: String
)
