/*
 * Composable function object that renders the fragment's policy content with the fragment's own
 * view model.
 */
package app.mypolicy.viewmodel

import androidx.compose.runtime.Composable

class PolicyScreenContent(private val fragment: MyPolicyFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.PolicyContent(
            viewModel = fragment.viewModel
        )
    }
}
