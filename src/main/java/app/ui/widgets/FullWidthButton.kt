package app.ui.widgets

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A button across the width that shows [title]; a tap runs [onClick]. It is [TextOnlyButton]
 * under the name the guide dialog calls.
 */
@Composable
fun FullWidthButton(
    @StringRes title: Int,
    onClick: () -> Unit,
) = TextOnlyButton(
    resId = title,
    onClick = onClick,
    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
)
