/*
 * Shows a tab's title from its string resource, in bold for the selected tab and normal weight
 * otherwise.
 */
package mypolicy.all

import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun PolicyTabLabel(item: LabeledAction, selected: Boolean) {
    val text = stringResource(item.titleRes)
    Text(
        text = text,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    )
}
