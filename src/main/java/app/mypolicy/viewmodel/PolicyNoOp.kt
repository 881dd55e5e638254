/*
 * A function object that takes a Policy and does nothing with it.
 */
package app.mypolicy.viewmodel

import co.obsatix.domain.models.customer.policy.Policy

private object PolicyNoOp : (Policy) -> Unit {
    override fun invoke(p1: Policy) {}
}
