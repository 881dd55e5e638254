/*
 * Shows the expired policies tab. It collects the expired-policies flow and passes the items, the
 * loading and end-reached flags, the click delegate and an ExpiredTabSelected callback to
 * PolicyList, inside a full-size themed surface.
 */
package app.policy.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import mypolicy.all.AllPoliciesState
import mypolicy.all.PoliciesScreenState

@Composable
fun ExpiredPolicyTabsScreen(state: AllPoliciesState) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onBackground,
    ) {
        // Until the flow emits, a default PoliciesScreenState is rendered.
        val policiesState by state.data.expiredPolicies.collectAsState(initial = PoliciesScreenState())
        PolicyList(policiesState.items, policiesState.isLoading, policiesState.endReached,
            state.delegates.onPolicyClick, ExpiredTabSelected(state)
        )
    }
}
