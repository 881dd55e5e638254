/*
 * Renders the card header from the current UI state. It shows the quote's history ID name as an
 * 18sp medium-weight heading, then a rounded badge with the quote's icon URL value in uppercase.
 * The badge takes the theme's error colour for its text and the same colour at 10% alpha for its
 * background, so both follow the theme.
 */
package app.travel.repurchase

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import badge.showBadge
import com.belrelin.codigo.ui.common.elements.BadgeShape
import app.theme.AppColors
import theme.Dimens

internal class CardHeaderBinding(
    private val state: State<TravelRepurchaseState.UiState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading state.value during composition makes this header recompose whenever the held UI
        // state changes.
        Text(
            text = state.value.quoteData.historyID.name,
            style = MaterialTheme.typography.h3.copy(
                color = AppColors.Color01,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        )
        showBadge(
            badgeLabel = state.value.quoteData.iconUrl.value.uppercase(),
            horizontalPadding = Dimens.paddingSmall,
            verticalPadding = Dimens.paddingXSmall,
            textColor = MaterialTheme.colors.error,
            fontSize = 10.sp,
            backgroundColor = MaterialTheme.colors.error.copy(alpha = 0.1f),
            cornerRadius = 16,
            shape = BadgeShape.Rounded
        )
    }
}
