/*
 * Groups structure elements under one policy transaction, with an optional default last day of
 * cover.
 */
package co.obsatix.domain.models.customer.policy

import java.io.Serializable

data class PolicyStructure(
    val policyTransaction: String,
    val defaultLastDayOfCover: String?,
    val structureElements: List<StructureElement>
) : Serializable
