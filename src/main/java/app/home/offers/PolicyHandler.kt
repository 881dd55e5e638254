/*
 * Receives a Policy and performs no work with it.
 */
package app.home.offers

import co.obsatix.domain.models.customer.policy.Policy

class PolicyHandler : (Policy) -> Unit {
    override fun invoke(it: Policy) {
    }
}
