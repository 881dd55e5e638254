/*
 * Draws the fixed text "See all" in link style and Color01, and calls onSeeMoreClick each time the
 * text is tapped.
 */
package app.mypolicy.viewmodel

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppColors
import app.theme.AppTypography

@Composable
private fun SeeAllButtonContent(onSeeMoreClick: () -> Unit) = Text(
    "See all",
    Modifier.clickable { onSeeMoreClick() },
    AppColors.Color01,
    style = AppTypography.link,
)
