/*
 * Draws a rounded, raised bar that shows its text at the start and an icon at the far end, and the
 * whole row responds to taps.
 */
package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.widgets.FwdText
import com.belrelin.codigo.ui.common.FWDTextType

/**
 * A raised white bar with [text] and, at its end, the [rightIcon]; a tap calls [onClick].
 */
@Composable
fun RectangleButton(
    text: String,
    type: FWDTextType,
    modifier: Modifier = Modifier,
    @DrawableRes rightIcon: Int,
    onClick: () -> Unit,
) {
    // The Surface adds the 8dp corners and the 4dp shadow, and the caller's modifier sizes and
    // places this outer shape rather than the inner row.
    Surface(modifier = modifier, shape = RoundedCornerShape(8.dp), elevation = 4.dp) {
        // clickable comes before padding, so the touch area and ripple also cover the 16dp side
        // padding.
        Row(
            modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FwdText(text = text, type = type)
            // With a null contentDescription, accessibility services read only the text for this
            // button.
            Icon(painterResource(rightIcon), contentDescription = null)
        }
    }
}
