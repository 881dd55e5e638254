package app.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.widgets.PrimaryButton

/**
 * The app's main button with the [textRes] label, set [topPadding] dp below what comes before it.
 */
@Composable
fun AppButton(
    @StringRes textRes: Int,
    topPadding: Int = 0,
    onClick: () -> Unit,
) = PrimaryButton(
    textRes = textRes,
    modifier = Modifier.padding(top = topPadding.dp),
    onClick = onClick,
)
