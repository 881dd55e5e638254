package app.ui.widgets

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppRadius

/**
 * The rounded card that holds the settings rows. Variant 0 lies flat; any other variant is
 * raised.
 */
@Composable
fun SettingsCard(
    modifier: Modifier = Modifier,
    variant: Int = 0,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(AppRadius.SurfaceRadius),
        backgroundColor = MaterialTheme.colors.surface,
        elevation = if (variant == 0) 0.dp else 2.dp,
        content = content
    )
}
