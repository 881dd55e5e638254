/*
 * A function object that, when invoked, sends PolicyAction.MakeAClaim for the captured policy to
 * onEvent.
 */
package app.policy.details

import app.claim.PolicyAction
import co.obsatix.domain.models.customer.policy.Policy

class DispatchMakeAClaim(private val onEvent: (PolicyAction) -> Unit, private val policy: Policy) : () -> Unit {
    override fun invoke() {
        onEvent(PolicyAction.MakeAClaim(policy))
    }
}
