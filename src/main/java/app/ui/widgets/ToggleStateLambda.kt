/*
 * Each call flips the wrapped boolean state, and composables that read it recompose.
 */
package app.ui.widgets

import androidx.compose.runtime.MutableState

class ToggleStateLambda(
        private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { state.value = !state.value }
}
