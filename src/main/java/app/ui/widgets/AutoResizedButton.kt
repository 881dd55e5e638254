/*
 * A full-width Compose button with a one-line label that starts at 16 sp and is drawn smaller,
 * step by step, while its text overflows the button.
 */
package app.ui.widgets

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A full-width button whose one-line label shrinks until it fits. */
@Composable
fun AutoResizedButton(@StringRes textRes: Int, enable: Boolean, onClick: () -> Unit) {
    // Remembered, so each shrink survives recomposition; nothing here makes the size grow back
    // while this button stays in composition.
    var fontSize by remember { mutableStateOf(16.sp) }
    Button(
        onClick = onClick,
        enabled = enable,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
    ) {
        // Each overflowing layout cuts the size by 10% and recomposes (16, 14.4, 12.96, 11.66,
        // 10.5, 9.45 sp), and shrinking stops once the size is at or below 10.
        Text(
            text = stringResource(id = textRes),
            fontSize = fontSize,
            maxLines = 1,
            softWrap = false,
            overflow = TextOverflow.Clip,
            onTextLayout = { if (it.hasVisualOverflow && fontSize.value > 10f) fontSize = (fontSize.value * 0.9f).sp },
        )
    }
}
