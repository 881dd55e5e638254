package mypolicy.all

import androidx.compose.runtime.Composable

/**
 * Adapters are created anew on every recomposition, because nothing here is remembered.
 */
@Composable
fun PolicyScreenContent(fragment: AllPoliciesFragment) {
    val listData = AllPoliciesState.PolicyListData(
        isLoading = fragment.viewModel.isLoading,
        policies = fragment.viewModel.policiesFlow,
        insuredPolicies = fragment.viewModel.insuredPoliciesFlow
    )


    val delegates = AllPoliciesState.PolicyDelegates(
        onItemClick = PolicyItemClickAdapter(fragment),
        onTabReload = PolicyTabReloadAdapter(fragment),
        onBackPressed = BackPressAdapter(fragment)
    )
    TabsScreen(

        state = AllPoliciesState(
            listData = listData,
            delegates = delegates
        )
    )
}
