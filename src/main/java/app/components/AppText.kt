package app.components

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/**
 * The app's text in [style]. A [lineSpacing] multiplies the font size into the line height
 * (1.4f on a 14sp font gives 19.6sp lines); without it the style's own line height stays.
 */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    lineSpacing: Float? = null,
) {
    val fontSize: TextUnit = style.fontSize
    val textStyle = if (lineSpacing != null && fontSize.isSpecified) {
        style.copy(lineHeight = (fontSize.value * lineSpacing).sp)
    } else {
        style
    }
    Text(text = text, modifier = modifier, style = textStyle)
}
