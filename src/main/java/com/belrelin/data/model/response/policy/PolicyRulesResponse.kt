/*
 * Wraps the policy rule payload under a single non-null data field.
 */
package com.belrelin.data.model.response.policy

data class PolicyRulesResponse(
    val data: PolicyRuleData,
)
