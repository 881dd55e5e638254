/*
 * Turns a PolicyAction consumer into a no-argument handler; each call wraps the stored policy in
 * HomeCheckup.
 */
package app.policy.details

import app.claim.PolicyAction
import co.obsatix.domain.models.customer.policy.Policy

// Sends PolicyAction.HomeCheckup for the captured policy
class PolicyBenefitAction(val block: (PolicyAction) -> Unit, val policy: Policy) : Function0<Unit> {
    override fun invoke() {
        block.invoke(PolicyAction.HomeCheckup(policy))
    }
}
