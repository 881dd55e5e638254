/*
 * Click callback that flips the held Boolean state on every invocation.
 */
package app.ui.travel

import androidx.compose.runtime.MutableState

class ToggleExpandAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
