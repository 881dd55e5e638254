/*
 * Shows the active policies tab. It collects the active-policies flow and passes the items, the
 * loading and end-reached flags, the click delegate and an ActiveTabSelected callback to
 * PolicyList, inside a full-size themed surface.
 */
package app.policy.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import mypolicy.all.AllPoliciesState
import mypolicy.all.PoliciesScreenState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

@Composable
fun PolicyTabsScreen(state: AllPoliciesState) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onBackground,
    ) {
        // Until the flow emits, a default PoliciesScreenState is rendered.
        val policiesState by state.data.activePolicies.collectAsState(initial = PoliciesScreenState())
        PolicyList(policiesState.items, policiesState.isLoading, policiesState.endReached,
            state.delegates.onPolicyClick, ActiveTabSelected(state)
        )
    }
}
