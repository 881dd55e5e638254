package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/**
 * A round close button: a cross in the icon colour on a circle of the background colour. Callers name the icon
 * colour tint, iconColor or tintColor, the background colour iconTint, backgroundColor or contentColor, and the
 * click onClick or onClickButton; each group means one value.
 */
@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    tint: Color = AppColors.Color01,
    iconColor: Color = tint,
    tintColor: Color = iconColor,
    iconTint: Color = AppColors.Color07,
    backgroundColor: Color = iconTint,
    contentColor: Color = backgroundColor,
    onClickButton: (() -> Unit)? = null,
    onClick: () -> Unit = onClickButton ?: {},
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.background(contentColor, CircleShape)
    ) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = "close", tint = tintColor)
    }
}
