/*
 * When invoked, starts logout in viewModelScope, so the coroutine is tied to the fragment's view
 * model lifetime.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProfileLoadAction(val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.viewModelScope.launch { fragment.viewModel.logout() }
    }
}
