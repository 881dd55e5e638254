/*
 * Adds the "add new card" button as a list item; clicking it runs the supplied callback.
 */
package app.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.components.AppButton
import com.belrelin.codigo.R

/**
 * Only callable inside a lazy list item; the 32 is passed to AppButton as its top padding.
 */
@Composable
fun LazyItemScope.AddCardItem(
    onAddClick: () -> Unit,
) = AppButton(
    textRes = R.string.add_new_card,
    topPadding = 32,
    onClick = onAddClick,
)
