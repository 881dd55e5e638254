/*
 * Handles a Next click by hiding the keyboard, then launching the activation coroutine in the view
 * model's scope, which outlives the fragment's view.
 */
package account.activation

import androidx.lifecycle.viewModelScope
import app.extensions.closeKeyboard as hideKeyboard
import kotlinx.coroutines.launch

internal class NextClickAction(
    private val host: ActivateAccountV2Fragment,
    private val viewModel: ActivateAccountV2ViewModel,
) : () -> Unit {
    override fun invoke() {
        host.hideKeyboard()
        viewModel.viewModelScope.launch {
            ActivateAccountCoroutine(viewModel).activateAccount()
        }
    }
}
