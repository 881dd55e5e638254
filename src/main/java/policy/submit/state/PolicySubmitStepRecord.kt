package policy.submit.state

import co.obsatix.domain.models.customer.policy.PolicySubmitDocument
import co.obsatix.domain.models.customer.policy.PolicySubmitResult
import co.obsatix.domain.models.customer.policy.StructureElement

/**
 * What the user has entered so far in the policy-change (endorsement) wizard: field values by
 * field name, the attached documents, the verification result, and the flags of the review step.
 * userInputs and fieldsVisibilityMap are changed in place by the wizard.
 */
data class PolicySubmitStepRecord(
    val userInputs: MutableMap<String, String?> = mutableMapOf(),
    val policySubmitDocuments: List<PolicySubmitDocument> = emptyList(),
    val policySubmitResult: PolicySubmitResult? = null,
    val shouldDisplayRefund: Boolean = false,
    val hasAcceptedRefund: Boolean = false,
    val hasUserModifiedEndDate: Boolean = false,
    val isNextEnabled: Boolean = false,
    val submitButtonEnable: Boolean = false,
    val agreementCheck: Boolean = false,
    val refundStructure: StructureElement? = null,
    val fieldsVisibilityMap: MutableMap<String, Boolean> = mutableMapOf(),
) {
    /** The field values by field name (the same map as [userInputs]). */
    val formValues: MutableMap<String, String?> get() = userInputs
}
