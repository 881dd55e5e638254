/*
 * Close button with a fixed icon color and background color from the theme, which forwards every
 * click to onClick.
 */
package app.travel.selectplan

import androidx.compose.runtime.Composable
import app.ui.widgets.CloseButton
import app.theme.AppColors

@Composable
private fun ColoredButtonContent(
    onClick: () -> Unit
) {
    CloseButton(
        iconColor = AppColors.Color01,
        backgroundColor = AppColors.Color07,
        onClickButton = onClick
    )
}
