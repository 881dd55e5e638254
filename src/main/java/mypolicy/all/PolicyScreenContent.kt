/*
 * Composable that wires the fragment's view model flows and loading state into AllPoliciesState
 * and renders it with TabsScreen. Click, tab and back callbacks are adapter objects that each hold
 * the fragment.
 */
package mypolicy.all

import androidx.compose.runtime.Composable

@Composable
fun PolicyScreenContent(fragment: AllPoliciesFragment) {
    val listData = AllPoliciesState.Data(
        isLoading = fragment.viewModel.isLoading,
        activePolicies = fragment.viewModel.policiesFlow,
        expiredPolicies = fragment.viewModel.insuredPoliciesFlow
    )


    val delegates = AllPoliciesState.Delegate(
        onPolicyClick = PolicyItemClickAdapter(fragment),
        onTabSelected = PolicyTabReloadAdapter(fragment),
        onBackPress = BackPressAdapter(fragment)
    )
    TabsScreen(

        state = AllPoliciesState(
            data = listData,
            delegates = delegates
        )
    )
}
