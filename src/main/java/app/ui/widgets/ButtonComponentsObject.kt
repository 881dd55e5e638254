/*
 * Two Compose buttons shared by screens: IconTextButton puts an icon, an 8 dp gap and a text in an
 * outlined or a filled button, and LabelButton shows a string resource in an outlined button with
 * a chosen elevation. Both are 48 dp tall with 8 dp rounded corners, and both pass the caller's
 * modifier before adding that height.
 */
package app.ui.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Buttons that the screens name through the ButtonComponents object.
 */
object ButtonComponents {

    /**
     * A button with the [actionIcon] before the [actionText]. [buttonType] 0 is the outlined
     * (secondary) button, any other value the filled primary one.
     */
    @Composable
    fun IconTextButton(
        modifier: Modifier = Modifier,
        actionText: String,
        @DrawableRes actionIcon: Int,
        buttonType: Int = 0,
        enabled: Boolean = true,
        onAction: () -> Unit,
    ) {
        // Built once as a lambda, so both branches draw the same row of icon, gap and text inside
        // whichever button is chosen; the icon has a null content description, so accessibility
        // services announce only the text.
        val content: @Composable () -> Unit = {
            Icon(painter = painterResource(actionIcon), contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = actionText)
        }
        // Only 0 selects the outlined style; 1, 2 or any other value, including a negative one,
        // gives the filled button.
        if (buttonType == 0) {
            OutlinedButton(
                onClick = onAction,
                modifier = modifier.height(48.dp),
                enabled = enabled,
                shape = RoundedCornerShape(8.dp),
            ) { content() }
        } else {
            Button(
                onClick = onAction,
                modifier = modifier.height(48.dp),
                enabled = enabled,
                shape = RoundedCornerShape(8.dp),
            ) { content() }
        }
    }

    /** A flat outlined button with the [text] resource in [textStyle]. */
    @Composable
    fun LabelButton(
        @StringRes text: Int,
        modifier: Modifier = Modifier,
        elevation: Dp = 0.dp,
        textStyle: TextStyle,
        onClick: () -> Unit,
    ) {
        // Takes no enabled parameter, so the button is always enabled; elevation defaults to 0 dp,
        // which keeps it flat unless the caller raises it.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.height(48.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = elevation),
        ) { Text(text = stringResource(text), style = textStyle) }
    }
}
