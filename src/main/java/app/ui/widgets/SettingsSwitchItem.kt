/*
 * Draws a settings row with a switch whose position the caller owns: the row shows isOn and
 * reports the user's toggle through onToggle.
 */
package app.ui.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A settings row with a switch: an icon, its label and the switch at the end. The switch shows
 * [isOn]; toggling it hands the new value to [onToggle].
 */
@Composable
fun settingsSwitchItem(
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    onToggle: (Boolean) -> Unit,
    isOn: Boolean,
    height: Dp = 56.dp,
) {
    // The row itself has no click handler, so a tap on the icon or the label does nothing; only
    // the switch reacts.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(id = iconRes), contentDescription = null, tint = MaterialTheme.colors.primary)
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the label all the width the icon and switch leave, which keeps the
        // switch at the row's end.
        Text(text = stringResource(id = labelRes), style = MaterialTheme.typography.body1, modifier = Modifier.weight(1f))
        // The switch is controlled: it shows isOn, so it stays where it was unless onToggle leads
        // the caller to pass the new value back.
        Switch(checked = isOn, onCheckedChange = onToggle)
    }
}
