package app.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.widgets.LabeledTextField

/**
 * A labelled single-line text field ([label] above, [placeholder] inside) that shows
 * [errorMessage] under it only while [hasError]; hands on to [LabeledTextField].
 */
@Composable
fun TextFieldNoMsg(
    modifier: Modifier = Modifier,
    @StringRes label: Int,
    @StringRes placeholder: Int,
    value: String,
    hasError: Boolean = false,
    errorMessage: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit,
) {
    LabeledTextField(
        modifier = modifier,
        labelRes = label,
        trailingIcon = trailingIcon,
        placeholderRes = placeholder,
        value = value,
        isError = hasError,
        supportingText = if (hasError) errorMessage else null,
        onValueChanged = onValueChange,
        keyboardOptions = keyboardOptions,
    )
}
