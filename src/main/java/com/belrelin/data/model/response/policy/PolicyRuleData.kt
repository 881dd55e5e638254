/*
 * Holds landing data, a list of policy structures and a core response that may be null.
 */
package com.belrelin.data.model.response.policy

data class PolicyRuleData(
    val landing: LandingData,
    val policyStructure: List<PolicyStructureData>,
    val core: CoreResponse?
)
