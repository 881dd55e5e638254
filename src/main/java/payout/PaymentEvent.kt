/*
 * These are the one-off events the payment view model emits for the fragment to handle. The error
 * variants carry a FwdError, and a success carries the payout result.
 */
package payout

import co.obsatix.domain.models.customer.policy.LifeChangePayoutResult

import com.belrelin.codigo.models.FwdError

sealed class PaymentEvent {
    object AcknowledgedEvent : PaymentEvent()
    data class Error(
        val error: FwdError
    ) : PaymentEvent()

    data class ProfileError(
        val error: FwdError
    ) : PaymentEvent()

    data class SubmitError(
        val error: FwdError
    ) : PaymentEvent()

    data class SubmitSuccess(
        val result: LifeChangePayoutResult
    ) : PaymentEvent()
}
