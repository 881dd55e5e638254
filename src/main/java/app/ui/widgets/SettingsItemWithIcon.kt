/*
 * Draws one tappable settings row. Its second set of parameters defaults to the first, so a caller
 * may use either naming.
 */
package app.ui.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A settings row: an icon, its label, the whole row tappable. The screens pass the icon, label
 * and action as iconRes/labelRes/onClick or as imageVector/text/onClickAction.
 */
@Composable
fun settingsItemWithIcon(
    @DrawableRes iconRes: Int = 0,
    @StringRes labelRes: Int = 0,
    onClick: () -> Unit = {},
    height: Dp = 56.dp,
    @DrawableRes imageVector: Int = iconRes,
    @StringRes text: Int = labelRes,
    onClickAction: () -> Unit = onClick,
) {
    // Only imageVector, text and onClickAction are read. A call with iconRes = a, labelRes = b and
    // onClick = f draws a and b and runs f; if it also passes onClickAction = g, it runs g
    // instead. One id of each pair must be given, because the zero defaults go to painterResource
    // and stringResource. clickable comes before padding, so the whole row takes taps, its 20 dp
    // side padding included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .clickable(onClick = onClickAction)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(id = imageVector), contentDescription = null, tint = MaterialTheme.colors.primary)
        Spacer(modifier = Modifier.width(16.dp))
        Text(text = stringResource(id = text), style = MaterialTheme.typography.body1)
    }
}
