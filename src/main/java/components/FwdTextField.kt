/*
 * Wraps a Material outlined field in a Column, with an optional error line below it. It wires two
 * optional requesters into the field's own modifier. The focus requester asks for focus from a
 * LaunchedEffect once the field is composed. The view requester is called from a coroutine each
 * time the field gains focus, so a scrolling parent can scroll the field into view. Anything the
 * caller leaves null simply leaves that behaviour out.
 */
package components

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * The app's one-line text field: [label] and [placeholder] are string resources, and [errorText]
 * shows under the field while [isError]. A [focusRequester] takes the focus (and so the keyboard)
 * when the field first shows; a [bringIntoViewRequester] scrolls the field into view when focused.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FwdTextField(
    @StringRes label: Int,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    @StringRes placeholder: Int? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    errorText: String? = null,
    focusRequester: FocusRequester? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    bringIntoViewRequester: BringIntoViewRequester? = null,
) {
    // bringIntoView suspends, so the focus callback launches it in this scope, which is tied to
    // the field's place in composition.
    val scope = rememberCoroutineScope()
    // The caller's modifier goes on the Column. This one is for the field alone: full width, then
    // whichever requesters were given.
    var fieldModifier = Modifier.fillMaxWidth()
    if (focusRequester != null) fieldModifier = fieldModifier.focusRequester(focusRequester)
    // onFocusEvent fires on every focus change; only a change to focused starts the scroll.
    if (bringIntoViewRequester != null) {
        fieldModifier = fieldModifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .onFocusEvent { if (it.isFocused) scope.launch { bringIntoViewRequester.bringIntoView() } }
    }
    Column(modifier = modifier) {
        // A null placeholder resource gives a null slot, so no placeholder is drawn rather than an
        // empty Text.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            label = { Text(text = stringResource(label)) },
            placeholder = placeholder?.let { res -> { Text(text = stringResource(res)) } },
            leadingIcon = leadingIcon,
            isError = isError,
            keyboardActions = keyboardActions,
            keyboardOptions = keyboardOptions,
            singleLine = true,
        )
        // Both conditions must hold. isError alone only gives the field its error colouring, an
        // errorText without isError never shows, and a blank string counts as none.
        if (isError && !errorText.isNullOrBlank()) {
            // errorText is smart-cast to non-null here by the isNullOrBlank check above.
            Text(
                text = errorText,
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp)
            )
        }
    }
    if (focusRequester != null) {
        // Keyed on the requester, so focus is asked for once per requester, not on every
        // recomposition. The effect runs after the field is composed, when the requester is
        // already attached to it.
        LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    }
}
