/*
 * Keeps the typed text in its own remembered state and reports each change outward. The caller
 * therefore reads the query through callbacks and has no way to set the field's text.
 */
package app.ui.widgets

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A one-line search field with the [iconId] icon in front and [hint] as its placeholder. Each
 * edit goes to [onValueChange]; the clear button empties the field and calls [onExpire].
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    hint: String,
    onValueChange: (String) -> Unit,
    onExpire: () -> Unit,
    @DrawableRes iconId: Int,
) {
    // The text starts empty and no parameter can set it, so the field shows only what the user
    // typed since it entered the composition.
    var text by remember { mutableStateOf("") }
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            onValueChange(it)
        },
        modifier = modifier,
        singleLine = true,
        placeholder = { Text(text = hint) },
        leadingIcon = { Icon(painter = painterResource(id = iconId), contentDescription = null) },
        trailingIcon = {
            if (text.isNotEmpty()) {
                // The clear button appears only while there is text. Clearing sets the text to ""
                // without calling onValueChange, so the caller learns of it only through onExpire.
                IconButton(onClick = {
                    text = ""
                    onExpire()
                }) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(backgroundColor = MaterialTheme.colors.surface),
    )
}
