package components

import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.widgets.showTopAppBar

/**
 * A flat top bar on [backgroundColor]: a back arrow that calls [onPress], then the [title].
 */
@Composable
fun AppBar(title: String, backgroundColor: Color, onPress: () -> Unit) =
    showTopAppBar(title = title, backgroundColor = backgroundColor, contentColor = contentColorFor(backgroundColor), onBackPress = onPress)
