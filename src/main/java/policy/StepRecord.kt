/*
 * Holds one policy step's state, with every field defaulted so a blank record needs no arguments.
 */
package policy

import co.obsatix.domain.models.customer.policy.PolicySubmitDocument
import co.obsatix.domain.models.customer.policy.PolicySubmitResult
import co.obsatix.domain.models.customer.policy.StructureElement

/**
 * copy() is shallow, so both mutable maps are shared between a record and its copies, and a change
 * made through one shows in the other.
 */
data class StepRecord(
    val policySubmitResult: PolicySubmitResult? = null,
    val policySubmitDocuments: List<PolicySubmitDocument> = emptyList(),
    val userInputs : MutableMap<String, String?> = mutableMapOf(),
    val submitButtonEnable: Boolean = false,
    val refundStructure: StructureElement? = null,
    val shouldDisplayRefund: Boolean = false,
    val agreementCheck: Boolean = false,
    val hasUserModifiedEndDate: Boolean = false,
    val fieldsVisibilityMap: MutableMap<String, Boolean?> = mutableMapOf(),
)
