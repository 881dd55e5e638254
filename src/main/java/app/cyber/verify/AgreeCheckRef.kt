/*
 * Wraps the view model as a Boolean callback that stores the agreement checkbox value in its UI
 * state.
 */
package app.cyber.verify

import kotlinx.coroutines.flow.update

internal class AgreeCheckRef(
    private val receiver: CyberVerifyViewModel,
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        receiver.uiState.update { state ->
            state.copy(isAgreed = it)
        }
    }
}
