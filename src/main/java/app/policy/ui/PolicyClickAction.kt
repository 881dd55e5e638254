/*
 * Binds one policy to a click handler, so a no-argument click calls the handler with that policy.
 */
package app.policy.ui

import co.obsatix.domain.models.customer.policy.Policy

class PolicyClickAction(
    private val onClick: Function1<Policy, Unit>,
    private val policy: Policy
) : Function0<Unit> {
    override fun invoke() = onClick(policy)
}
