package app.policy.details

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Full-width primary button with a label from resources (given as [textRes] or [text]) and an
 * optional leading icon ([iconRes] 0 for none), inset by [horizontalPadding] on both sides.
 */
@Composable
fun PrimaryActionButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int = 0,
    @StringRes text: Int = textRes,
    iconRes: Int = 0,
    enabled: Boolean = true,
    elevation: Dp = 2.dp,
    horizontalPadding: Dp = 16.dp,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
        shape = RoundedCornerShape(8.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = elevation),
    ) {
        if (iconRes != 0) {
            Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.padding(end = 8.dp))
        }
        Text(text = if (text != 0) stringResource(text) else "")
    }
}

/** Full-width button with a text title; [fontSize] in dp as the sale screen gives it. */
@Composable
fun TitledActionButton(
    finalTitle: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    fontSize: Dp,
    callback: () -> Unit,
) {
    TitledActionButton(
        text = finalTitle,
        modifier = modifier,
        enabled = isEnabled,
        fontSize = fontSize.value.sp,
        onClick = callback,
    )
}

/** Full-width button with a text title. */
@Composable
fun TitledActionButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    fontSize: TextUnit = 16.sp,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
    ) {
        Text(text = text, fontSize = fontSize)
    }
}

/** Full-width button titled from resources, inset by [horizontalPadding]. */
@Composable
fun TitledActionButton(
    @StringRes label: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    horizontalPadding: Dp = 0.dp,
    fontSize: TextUnit = 16.sp,
    onClick: () -> Unit,
) {
    TitledActionButton(
        text = stringResource(label),
        modifier = modifier.padding(horizontal = horizontalPadding),
        enabled = enabled,
        fontSize = fontSize,
        onClick = onClick,
    )
}
