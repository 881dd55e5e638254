/*
 * Draws a frameless, single-line field whose selection and cursor colours come from the caller,
 * along with its focus control. CompositionLocalProvider changes the selection colours only for
 * the field composed inside it. The decoration box stacks the placeholder and the live text, and
 * shows the placeholder only while the value passed in is empty.
 */
package components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

/**
 * A bare text field with its own selection colour ([selectionColor]) and cursor colour
 * ([cursorColor]); while [value] is empty it shows the [placeholder] text, faded.
 */
@Composable
fun BasicTextFieldWithSelection(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    selectionColor: Color,
    cursorColor: Color,
    textStyle: TextStyle,
    focusRequester: FocusRequester,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    @StringRes placeholder: Int,
) {
    // Selection handles take the cursor colour and the highlight takes selectionColor. The
    // override reaches only composables inside this block.
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(handleColor = cursorColor, backgroundColor = selectionColor)
    ) {
        // The caller's modifier is kept and the focus requester is added to it, so the caller can
        // move focus here. singleLine stops Enter from adding new lines.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.focusRequester(focusRequester),
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            cursorBrush = SolidColor(cursorColor),
            decorationBox = { inner ->
                Box {
                    // Checks the value passed in, so the placeholder disappears with the first
                    // character once the caller feeds the new value back.
                    if (value.isEmpty()) {
                        // Uses 30% alpha of the style's own colour, so the hint stays the same hue
                        // as the text.
                        Text(stringResource(placeholder), style = textStyle.copy(color = textStyle.color.copy(alpha = 0.3f)))
                    }
                    // inner draws the editable text after the placeholder, so the text sits on top
                    // of it in the Box.
                    inner()
                }
            },
        )
    }
}
