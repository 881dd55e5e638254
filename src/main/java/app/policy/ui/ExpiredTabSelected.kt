/*
 * A no-argument callback that tells the screen's delegates the expired policy tab was selected.
 */
package app.policy.ui

import mypolicy.all.AllPoliciesState
import com.belrelin.codigo.feature.home.mypolicy.v2.all.PolicyTabType

class ExpiredTabSelected(private val state: AllPoliciesState) : Function0<Unit> {
    override fun invoke() {
        state.delegates.onTabSelected(PolicyTabType.EXPIRED)
    }
}
