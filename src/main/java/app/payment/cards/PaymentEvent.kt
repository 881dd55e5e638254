/*
 * Events the fragment handles; only failure to delete a card.
 */
package app.payment.cards

import com.belrelin.codigo.models.FwdError

sealed class PaymentEvent {
    data class DeleteCardError(val error: FwdError) : PaymentEvent()
}
