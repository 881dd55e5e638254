/*
 * Holds two composable lambdas over AllPoliciesState: one renders PolicyTabsScreen and the other
 * renders ExpiredPolicyTabsScreen.
 */
package mypolicy.all

import androidx.compose.runtime.Composable
import app.policy.ui.ExpiredPolicyTabsScreen
import app.policy.ui.PolicyTabsScreen

internal object ItemComposables {
    val listItemContent: @Composable (AllPoliciesState) -> Unit =
        @Composable { state -> PolicyTabsScreen(state) }
    val previewItemContent: @Composable (AllPoliciesState) -> Unit =
        @Composable { state -> ExpiredPolicyTabsScreen(state) }
}
