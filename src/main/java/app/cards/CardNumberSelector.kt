/*
 * Returns a card's number; the card list uses it as each item's key.
 */
package app.cards

val CardNumberSelector = { card: ManageCardState.UiCard -> card.cardNumber }
