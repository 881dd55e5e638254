/*
 * Bundles a landing element, the policy structures and a recent-change flag, with helpers that
 * classify structure elements by exact section name.
 */
package co.obsatix.domain.models.customer.policy

import java.io.Serializable

data class PolicyRule(
    val landing: LandingStructureElement,
    val policyStructure: List<PolicyStructure>,
    val hasChangedRecently: Boolean
) : Serializable

val StructureElement.isChangesPage: Boolean get() = sectionName == "yourChangesPage"

val StructureElement.isDeclarationPage: Boolean get() = sectionName == "declarationPage"

val StructureElement.isDonePage: Boolean get() = sectionName == "donePage"

val StructureElement.isRefundPage: Boolean get() = sectionName == "yourRefundPage"

/**
 * False only when both flows are non-empty and equal: "renew" against "renew" gives false, against
 * "" gives true.
 */
fun StructureElement.shouldDisplay(processFlow: String): Boolean = (
    this.processFlow.isEmpty() ||
        processFlow.isEmpty() ||
        this.processFlow != processFlow
    )
