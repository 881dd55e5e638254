package app.ui.widgets

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The screens' top bar: a back arrow and the title. The screens name the title title or
 * leadingText, the colors backgroundColor/headerColor and contentColor/textColor, and the back
 * action onBackPress, onClick, navigationButtonIconClick or onMove; whichever is given is used.
 */
@Composable
fun showTopAppBar(
    title: String = "",
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onSurface,
    onBackPress: () -> Unit = {},
    onClick: () -> Unit = onBackPress,
    navigationButtonIconClick: () -> Unit = onClick,
    onMove: () -> Unit = navigationButtonIconClick,
    leadingText: String = title,
    headerColor: Color = backgroundColor,
    textColor: Color = contentColor,
) {
    TopAppBar(
        title = { Text(text = leadingText) },
        navigationIcon = {
            IconButton(onClick = onMove) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = headerColor,
        contentColor = textColor,
        elevation = 0.dp,
    )
}
