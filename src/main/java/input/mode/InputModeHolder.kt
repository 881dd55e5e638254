/*
 * Keeps the input mode in Compose state; mode reads back its raw Int, observed by composition.
 */
package input.mode

import androidx.compose.runtime.mutableStateOf

class InputModeHolder(
    initialMode: Int,
    val onRequestInputModeChange: (InputMode) -> Boolean
) : OtpUiEvent {

    private val modeState = mutableStateOf(InputMode.of(initialMode))

    override val mode: Int
        get() = modeState.value.value
}
