/*
 * Pairs a policy transaction string with its list of structure elements.
 */
package com.belrelin.data.model.response.policy

data class PolicyStructureData(
    val policyTransaction: String,
    val structureElements: List<StructureElementData>
)
