/*
 * Shows a Material TextButton that passes its enabled state and click handler straight through.
 * The label is read from a string resource. The caller's modifier comes first, then full width and
 * the side padding.
 */
package components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A full-width text-only button: the label [text] in [style], no fill or border, kept [padding]
 * from the sides.
 */
@Composable
fun LinkButton(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    padding: Dp = 16.dp,
    style: TextStyle,
    onClick: () -> Unit,
) {
    // Full width is applied before padding, so the button spans the width less the padding on each
    // side. For example, 360 dp with 16 dp padding leaves a 328 dp button.
    TextButton(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.fillMaxWidth().padding(horizontal = padding),
    ) {
        // Center alignment matters when a long label wraps onto several lines.
        Text(text = stringResource(text), style = style, textAlign = TextAlign.Center)
    }
}
