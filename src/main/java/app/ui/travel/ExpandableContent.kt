package app.ui.travel

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * A Composable function that renders a button toggling the given state.
 *
 * @param state The state toggled when the button is clicked.
 */
@Composable
private fun ExpandableContent(state: MutableState<Boolean>) {
    /**
     * An action that toggles the state.
     */
    val toggleVisibilityAction = remember(state) { ToggleVisibilityAction(state) }

    /**
     * Renders a button that toggles the state.
     */
    IconButton(
        onClick = toggleVisibilityAction, // The action to perform when the button is clicked.
        content = { MinimizeButtonContent(state) }, // The content of the button.
    )


}
