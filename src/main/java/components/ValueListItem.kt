package components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A titled row with an explanation under the title and the entered value below it; the whole row
 * is tappable ([onClickListener]) and shows [iconRight] at its end. The explanation is the
 * [subtitleRes] text when one is given, else [subtitle]. An error shows the title in the error
 * colour; [fontStyle] is the value's style.
 */
@Composable
fun ValueListItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String = "",
    @StringRes subtitleRes: Int = 0,
    value: String,
    isError: Boolean = false,
    @DrawableRes iconRight: Int = 0,
    onClickListener: () -> Unit = {},
    fontStyle: TextStyle = MaterialTheme.typography.body1
) {
    Column(modifier = modifier.clickable(onClick = onClickListener)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.subtitle1,
                color = if (isError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface
            )
            if (iconRight != 0) {
                Icon(painter = painterResource(iconRight), contentDescription = null)
            }
        }
        Text(
            text = if (subtitleRes != 0) stringResource(subtitleRes) else subtitle,
            modifier = Modifier.padding(top = 4.dp),
            style = MaterialTheme.typography.body2
        )
        Text(
            text = value,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            style = fontStyle
        )
    }
}
