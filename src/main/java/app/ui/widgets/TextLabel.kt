/*
 * Places a hint from textRes and caller-supplied content together in one padded Box. A null
 * textRes yields no hint even when text is blank, which also covers whitespace-only text.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

@Composable
public fun TextLabel(
  contentPadding: PaddingValues,
  text: String,
  textRes: Int?,
  color: Color,
  style: TextStyle,
  content: @Composable ()-> Unit,
): Unit {
  Box(Modifier.padding(contentPadding)) {
    // The hint is shown only while the text is blank.
    if (text.isBlank()) {
      val hint: String? = textRes?.let { stringResource(it) }
      if (hint != null) {
        Text(
          text = hint,
          color = color,
          style = style,
        )
      }
    }
    // Drawn after the hint, so the content overlaps it and appears on top.
    content()
  }
}
