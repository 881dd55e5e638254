/*
 * Shows a string resource in body2 style, using onSurface color at half alpha; a null labelRes
 * shows an empty string.
 */
package app.ui.widgets

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
public fun LabelText(
  labelRes: Int?,
): Unit {
  Text(
    text = labelRes?.let { stringResource(it) } ?: "",
    style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.onSurface.copy(alpha = 0.5F)),
  )
}
