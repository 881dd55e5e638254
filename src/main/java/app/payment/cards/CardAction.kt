/*
 * Actions a card row reports through CardListAdapter.onAction: choosing a card or deleting it.
 */
package app.payment.cards

import co.obsatix.domain.models.payment.result.CreditCardResult

sealed class CardAction {
    data class Select(val card: CreditCardResult) : CardAction()
    data class Delete(val card: CreditCardResult) : CardAction()
}
