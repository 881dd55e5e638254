package app.ui.widgets

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** The dialog's confirm button: the primary button with [labelRes], enabled while [isEnabled]. */
@Composable
fun MainButton(@StringRes labelRes: Int, onClick: () -> Unit, isEnabled: Boolean) =
    PrimaryButton(textRes = labelRes, enabled = isEnabled, onClick = onClick)
