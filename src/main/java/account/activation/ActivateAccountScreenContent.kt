/*
 * Holds a fragment and its view model and, when composed, draws the fragment's Screen with both.
 */
package account.activation

import androidx.compose.runtime.Composable

internal class ActivateAccountScreenContent(
    private val host: ActivateAccountV2Fragment,
    private val viewModel: ActivateAccountV2ViewModel,
) {
    @Composable
    fun Content() {
        host.Screen(fragment = host, viewModel = viewModel)
    }
}
