/*
 * Captures a field value, a focus requester and callbacks, and when invoked inside composition,
 * passes them all to PasswordSection.
 */
package app.injection.factory

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

class NricInputContent(
    private val value: String,
    private val focusRequester: FocusRequester,
    private val onValueChange: (String) -> Unit,
    private val onDone: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // onDone is passed on as the onClickDontKnowPassword handler.
        PasswordSection(
            value = value,
            focusRequester = focusRequester,
            onValueChange = onValueChange,
            onClickDontKnowPassword = onDone
        )
    }
}
