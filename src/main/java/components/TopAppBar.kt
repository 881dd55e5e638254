package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.widgets.showTopAppBar

/**
 * A flat top bar: a back arrow that calls [onBackPress], then the [title], both in [contentColor]
 * over a transparent background.
 */
@Composable
fun TopAppBar(title: String, contentColor: Color, onBackPress: () -> Unit) =
    showTopAppBar(title = title, backgroundColor = Color.Transparent, contentColor = contentColor, onBackPress = onBackPress)
