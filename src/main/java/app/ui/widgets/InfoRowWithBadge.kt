/*
 * Builds a list row whose colours arrive as resource ids and whose sizes arrive as TextUnit
 * values, despite the ResId names. The local color helper turns each id into a Color, and the row
 * and the badge each get their own click handler.
 */
package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

/**
 * A tappable row: a start icon and [text], then, when [showBadge], a badge with [badgeText] that
 * takes its own taps only when [isBadgeClickable]. A colour id that is no colour resource leaves the
 * text in the current content colour.
 */
@Composable
fun InfoRowWithBadge(
    modifier: Modifier,
    text: String,
    textSizeResId: TextUnit,
    textColorResId: Int,
    badgeText: String,
    showBadge: Boolean,
    isBadgeClickable: Boolean,
    badgeTextColorResId: Int?,
    badgeTextSizeResId: TextUnit?,
    startIconResId: Int,
    onMainClick: () -> Unit,
    onBadgeClick: () -> Unit,
) {
    val context = LocalContext.current
    // Returns a Color only when the id names a colour resource. null, 0, an id the resources don't
    // know (the lookup throws and runCatching yields null) and an id of another type all give
    // Color.Unspecified, which Text replaces with the content colour.
    fun color(id: Int?): Color =
        if (id != null && id != 0 && runCatching { context.resources.getResourceTypeName(id) }.getOrNull() == "color") Color(ContextCompat.getColor(context, id))
        else Color.Unspecified
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onMainClick)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(startIconResId), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(text = text, fontSize = textSizeResId, color = color(textColorResId), modifier = Modifier.weight(1f))
        if (showBadge) {
            // The badge uses its own size when badgeTextSizeResId is given and the row text's size
            // otherwise. When the badge is clickable, its handler takes the tap and onMainClick
            // does not run. When it is not clickable, a tap on it reaches the row's onMainClick.
            Text(
                text = badgeText,
                fontSize = badgeTextSizeResId ?: textSizeResId,
                color = color(badgeTextColorResId),
                modifier = if (isBadgeClickable) Modifier.clickable(onClick = onBadgeClick) else Modifier,
            )
        }
    }
}
