/*
 * Suspends to issue a policy from the payload through the view model's repository.
 */
package app.endorsement

import co.obsatix.domain.models.customer.policy.PolicyIssuePayload

suspend inline fun policyIssueCoroutine(
    viewModel: EndorsementViewModel,
    payload: PolicyIssuePayload
) = viewModel.policyRepository.issuePolicy(payload)
