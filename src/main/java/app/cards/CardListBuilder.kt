/*
 * Fills the card screen's LazyColumn with either an empty-state layout or a header plus one row
 * per closed card.
 */
package app.cards

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Used as the LazyColumn content lambda; it only reads the list and callbacks it was given.
 */
class CardListBuilder(
    private val closedCards: List<ManageCardState.UiCard>,
    private val onCardClick: (ManageCardState.UiCard) -> Unit,
    private val onAddClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(builder: LazyListScope) {
        // An empty list yields exactly three items: the empty header, the empty message and the
        // add-card button. That button appears in no other case.
        if (closedCards.isEmpty()) {
            builder.item { EmptyCardsHeader() }
            builder.item { EmptyCardsMessage() }
            builder.item { AddCardItem(onAddClick) }
        } else {
            // Card numbers are used as item keys, and Compose requires keys to be unique in a
            // list, so two cards with the same number would break it.
            builder.item { SavedCardsHeader() }
            // Cards are keyed by their number and have no content type.
            builder.items(
                closedCards.size,
                IndexedItemMapper(CardNumberSelector, closedCards),
                IndexedItemKeyMapper(NullKeySelector, closedCards),
            ) { index ->
                CardItemsContent(index, closedCards, onCardClick)
            }
        }
    }
}
