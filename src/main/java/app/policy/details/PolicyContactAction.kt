/*
 * Adapts a PolicyAction consumer into a click handler that builds a fresh RenewNow from the stored
 * policy.
 */
package app.policy.details

import app.claim.PolicyAction
import co.obsatix.domain.models.customer.policy.Policy

// Sends PolicyAction.RenewNow for the captured policy
class PolicyContactAction(val block: (PolicyAction) -> Unit, val policy: Policy) : Function0<Unit> {
    override fun invoke() {
        block.invoke(PolicyAction.RenewNow(policy))
    }
}
