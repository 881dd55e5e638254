/*
 * Lays out a one-line label in a row and, when showIcon is true, an icon beside it that goes to
 * TooltipIcon with the tooltip text as its content. The icon is not weighted, so it is measured
 * first and the label gets what width is left. Both texts share one body2-based style.
 */
package app.ui.tooltip

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * horizontal text single line with optional info icon that carries another text content as tooltip
 */

@Composable
fun TooltipPopup(
    modifier: Modifier = Modifier,
    name: String,
    tooltip: String,
    showIcon: Boolean = true
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // With fill = false the label takes only the width its text needs, up to what the icon
        // leaves, and maxLines 1 with Ellipsis cuts any overflow instead of pushing the icon out.
        Text(
            text = name,
            modifier = Modifier.weight(1f, fill = false),
            color = MaterialTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body2.copy(
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight(450)
            )
        )
        // When false, the tooltip text is never shown and the label can use the whole row.
        if (showIcon) {
            TooltipIcon(
                Modifier.padding(start = 8.dp),
                TooltipPopupComposables.iconLambda
            ) {
                // This is handed to TooltipIcon as its content lambda; unlike the label it has no
                // line limit, so long tooltips wrap.
                Text(
                    text = tooltip,
                    modifier = Modifier.padding(horizontal = 12.dp).padding(vertical = 8.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body2.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(450)
                    )
                )
            }
        }
    }
}
