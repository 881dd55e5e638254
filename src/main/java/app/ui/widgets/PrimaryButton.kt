package app.ui.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The screen's main full-width button with the [textRes] label (some screens pass it as text),
 * an optional leading icon and, when [size] is given, that label size in sp.
 */
@Composable
fun PrimaryButton(
    @StringRes textRes: Int = 0,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int = 0,
    @StringRes text: Int = textRes,
    size: Int = 0,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp).height(48.dp),
    ) {
        if (iconRes != 0) {
            Icon(painter = painterResource(id = iconRes), contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
        }
        if (size > 0) Text(text = stringResource(id = text), fontSize = size.sp) else Text(text = stringResource(id = text))
    }
}
