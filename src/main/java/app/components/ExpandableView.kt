package app.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The widgets' expandable section under the name the select-plan screen calls: open while [isExpanded]. */
@Composable
fun ExpandableView(
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = app.ui.widgets.ExpandableView(visible = isExpanded, modifier = modifier, content = content)
