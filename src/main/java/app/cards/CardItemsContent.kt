/*
 * Draws the card at a given index of the closed-card list as one lazy item.
 */
package app.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The index comes from items(closedCards.size), so closedCards[index] stays in range for that
 * list.
 */
@Composable
fun LazyItemScope.CardItemsContent(
    index: Int,
    closedCards: List<ManageCardState.UiCard>,
    onCardClick: (ManageCardState.UiCard) -> Unit,
) = cardItem(
    card = closedCards[index],
    onClickCard = onCardClick
)
