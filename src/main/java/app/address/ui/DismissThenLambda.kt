/*
 * Clears focus with force set to false, and only then calls onConfirm, so focus is released before
 * the action runs.
 */
package app.address.ui

import androidx.compose.ui.focus.FocusManager

private class DismissThenLambda(
    private val focusManager: FocusManager,
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(false)
        onConfirm()
    }
}
