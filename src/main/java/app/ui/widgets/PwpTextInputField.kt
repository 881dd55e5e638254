/*
 * Puts a gap of topSpacing above a LabeledTextField. It hands that field the heading, hint, value,
 * focus requester, keyboard options and change callback under the field's own argument names.
 */
package app.ui.widgets

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Dp

/**
 * A heading above an outlined text field with its hint; when [isFieldError], the field shows the
 * error style and [errorHint] under it.
 */
@Composable
fun PwpTextInputField(
    modifier: Modifier,
    @StringRes headingRes: Int,
    @StringRes hintRes: Int,
    value: String,
    isFieldError: Boolean,
    errorHint: String?,
    focusRequester: FocusRequester?,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    topSpacing: Dp,
) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(topSpacing))
        // supportingText is errorHint only while isFieldError is true. With no error it is null
        // even when errorHint holds text, so a stale message is not passed on.
        LabeledTextField(
            labelRes = headingRes,
            placeholderRes = hintRes,
            value = value,
            isError = isFieldError,
            supportingText = if (isFieldError) errorHint else null,
            focusRequester = focusRequester,
            onValueChanged = onValueChange,
            keyboardOptions = keyboardOptions,
        )
    }
}
