/*
 * Lays out a label and a trailing icon in one clickable row, so the text, the 4 dp gap and the
 * icon form a single touch target.
 */
package app.ui.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A text button: [text] in [textStyle] followed by the [iconResId] icon in the text's colour; a
 * tap anywhere on it calls [onClick].
 */
@Composable
fun FwdIconTextButton(
    text: String,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    textStyle: TextStyle,
) {
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, style = textStyle)
        Spacer(modifier = Modifier.width(4.dp))
        // The tint comes from textStyle.color. If the style leaves the colour unspecified, the
        // icon gets an unspecified tint and is drawn in the drawable's own colours, while the text
        // falls back to the content colour.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            tint = textStyle.color,
        )
    }
}
