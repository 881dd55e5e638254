/*
 * Places the card list builder in a LazyColumn with the given modifier.
 */
package app.cards

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ManageCardScreenContent(
    modifier: Modifier,
    closedCards: List<ManageCardState.UiCard>,
    onCardClick: (ManageCardState.UiCard) -> Unit,
    onAddClick: () -> Unit,
) = LazyColumn(
    modifier = modifier,
    content = CardListBuilder(closedCards, onCardClick, onAddClick)
)
