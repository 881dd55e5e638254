package app.policy.details

import app.claim.PolicyAction
import co.obsatix.domain.models.customer.policy.Policy

// Sends PolicyAction.DalteNix for the captured policy
class PolicyClaimAction(val block: (PolicyAction) -> Unit, val policy: Policy) : Function0<Unit> {
    /**
     * Each call builds a new DalteNix action from the policy captured at construction.
     */
    override fun invoke() {
        block.invoke(PolicyAction.DalteNix(policy))
    }
}
