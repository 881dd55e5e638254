/*
 * Reload callback: sets the loading flag to true, then reloads the user profile in a view model
 * coroutine.
 */
package app.cyber.verify

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ReloadRef(
    private val receiver: CyberVerifyViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.loadingState.value = true
        receiver.viewModelScope.launch {
            receiver.loadUserProfile()
        }
    }
}
