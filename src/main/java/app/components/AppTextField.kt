package app.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.widgets.LabeledTextField

/**
 * The app's one-line input under the name the select-plan screen calls: the widgets'
 * [LabeledTextField] with the [labelRes] label, an optional [trailingIcon], and the [errorMessage]
 * under the field while [isError].
 */
@Composable
fun AppTextField(
    @StringRes labelRes: Int,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
) = LabeledTextField(
    modifier = modifier,
    labelRes = labelRes,
    trailingIcon = trailingIcon,
    value = value,
    isError = isError,
    supportingText = errorMessage,
    onValueChanged = onValueChange,
)
