package app.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.components.AppButton

/**
 * Only added when the card list is empty.
 */
@Composable
fun LazyItemScope.AddCardItem(
    onAddClick: () -> Unit,
) = AppButton(
    textRes = 2131952172,
    topPadding = 32,
    onClick = onAddClick,
)
