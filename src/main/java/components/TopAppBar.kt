package components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.TopAppBar as MaterialTopAppBar

/**
 * A flat top bar: a back arrow that calls [onBackPress], then the [title], both in [contentColor]
 * over a transparent background.
 */
@Composable
fun TopAppBar(title: String, contentColor: Color, onBackPress: () -> Unit) {
    MaterialTopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBackPress) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = Color.Transparent,
        contentColor = contentColor,
        elevation = androidx.compose.ui.unit.Dp(0f),
    )
}
