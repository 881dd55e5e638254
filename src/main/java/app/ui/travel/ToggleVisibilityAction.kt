/*
 * Invokable action that inverts the given Boolean state on each call.
 */
package app.ui.travel

import androidx.compose.runtime.MutableState

class ToggleVisibilityAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
